/*
 * Keeps one lazily created future in handler. ensureInitialized seeds it with a SettableValue that
 * is completed from source.fetch(null). addUpdateListener and removeUpdateListener replace it with
 * futures derived by FutureTransforms on the background executor. createUpdateCall passes the
 * current handler, under the fixed name "google.afma.activeView.handleUpdate", to a new
 * ActiveViewUpdateSender.
 */
package unnamed;

import java.util.Objects;

public final class ActiveViewBridge {
    /**
     * Null until ensureInitialized runs; each listener change swaps in a new future built on the
     * previous one.
     */
    public FutureValue handler;
    public final Source source;

    public ActiveViewBridge(Source source) {
        this.source = source;
    }

    public final ActiveViewUpdateSender createUpdateCall(String eventName, Payload payload, Options options) {
        ensureInitialized();
        return new ActiveViewUpdateSender(this.handler, "google.afma.activeView.handleUpdate", payload, options);
    }

    public final void addUpdateListener(String eventName, Consumer2 consumer) {
        ensureInitialized();
        this.handler = FutureTransforms.withListener(this.handler, new KeyValueAdder(eventName, consumer), ExecutorPools.backgroundExecutor);
    }

    public final void removeUpdateListener(String eventName, Consumer2 consumer) {
        this.handler = FutureTransforms.withoutListener(this.handler, new KeyValueApplier(eventName, consumer), ExecutorPools.backgroundExecutor);
    }

    public final void ensureInitialized() {
        if (this.handler == null) {
            SettableValue settable = new SettableValue();
            // Stored before fetch is called, so a reentrant call already sees a non-null handler
            // and does not start a second fetch.
            this.handler = settable;
            PendingTask pending = this.source.fetch(null);
            Objects.requireNonNull(settable);
            // A successful result completes the settable; a failure goes to a FailureForwarder
            // holding the same settable.
            pending.subscribe(result -> settable.setValue(result), new FailureForwarder(settable));
        }
    }
}
