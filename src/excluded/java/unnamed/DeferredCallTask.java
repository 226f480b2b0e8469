/*
 * Runnable holding a request name, value, force flag and shared AtomicReference. When run, it
 * passes them to T on owner.a.I(), with null as the second argument.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredCallTask implements Runnable {
    public final AtomicReference resultRef;
    public final String requestName;
    public final String requestValue;
    public final boolean force;
    public final EventLogger2 owner;

    /**
     * nameSpace is accepted but not stored or passed on.
     */
    public DeferredCallTask(EventLogger2 owner, AtomicReference resultRef,
                     String nameSpace,
                     String requestName, String requestValue, boolean force) {
        this.owner = owner;
        this.resultRef = resultRef;
        this.requestName = requestName;
        this.requestValue = requestValue;
        this.force = force;
    }

    @Override
    public final void run() {
        owner.a.I()
                .T(resultRef, null, requestName, requestValue, force);
    }
}
