/*
 * Implements the future state helper's atomic operations by holding the future's own monitor
 * around plain reads and writes. Compare-and-set and swap on the waiter stack, listener stack and
 * value therefore exclude one another among callers that go through this helper. setThread and
 * setNext write waiter fields without taking any lock.
 */
package unnamed;

/**
 * Helper that guards a future's waiters, listeners and value with the future's own monitor.
 */
public final class AtomicFieldUpdater extends FutureStateHelper {

    public AtomicFieldUpdater(FutureBase.HelperAccess helper) {
        // The helper argument is not used; the superclass always receives null.
        super(null);
    }

    @Override
    public final void setThread(FutureWaiter waiter, Thread thread) {
        // Plain field write with no monitor held.
        waiter.thread = thread;
    }

    @Override
    public final void setNext(FutureWaiter waiter, FutureWaiter next) {
        waiter.next = next;
    }

    @Override
    public final boolean compareAndSetWaiters(FutureBase future, FutureWaiter expect, FutureWaiter update) {
        synchronized (future) {
            // The comparison is by identity, so an equal but distinct object counts as a mismatch;
            // on a mismatch nothing is written and false is returned.
            if (FutureBase.getWaiters(future) != expect) return false;
            FutureBase.setWaiters(future, update);
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(FutureBase future, Object expect, Object update) {
        synchronized (future) {
            if (FutureBase.getValue(future) != expect) return false;
            FutureBase.setValue(future, update);
            return true;
        }
    }

    @Override
    public final FutureWaiter swapWaiters(FutureBase future, FutureWaiter update) {
        synchronized (future) {
            FutureWaiter old = FutureBase.getWaiters(future);
            // The write is skipped when the new head is already the current one, and the previous
            // head is returned either way, so passing null detaches the whole stack for the caller
            // to walk.
            if (old != update) FutureBase.setWaiters(future, update);
            return old;
        }
    }

    @Override
    public final FutureListenerNode swapListeners(FutureBase future, FutureListenerNode update) {
        synchronized (future) {
            FutureListenerNode old = FutureBase.getListeners(future);
            if (old != update) FutureBase.setListeners(future, update);
            return old;
        }
    }
}
