/*
 * Reports only failures: success is ignored, while an error is stored on the shared future, which
 * is then handed to the listener.
 */
package unnamed;

public final class FutureCallbackAdapter implements ResultCallback {
    public final CompletionHandler listener;
    public final SignalBuilder3 future;

    public FutureCallbackAdapter(CompletionHandler listener, SignalBuilder3 future) {
        this.listener = listener;
        this.future = future;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable error) {
        // Error and flag are set before handle runs, so the listener receives an already filled
        // future.
        this.future.setError(error);
        this.future.setVerbose(false);
        this.listener.handle(this.future);
    }
}
