/*
 * Wraps each app event in AppEventDispatch and passes it to the parent's dispatch; onAppEvent
 * holds this instance's lock while it does so.
 */
package unnamed;

import java.util.Set;

public final class SynchronizedEventLogger
extends ListenerAggregate
implements AppEventSink {
    public SynchronizedEventLogger(Set targets) {
        super(targets);
    }

    @Override
    public final synchronized void onAppEvent(String n, String classSerialName) {
        this.dispatch(new AppEventDispatch(n, classSerialName));
    }
}
