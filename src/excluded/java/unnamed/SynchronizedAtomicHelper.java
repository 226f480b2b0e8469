/*
 * Compare-and-set helper for a future's listeners, value and waiters that synchronizes on the
 * future object itself. Each cas method compares by reference under that lock, writes the update
 * only on a match, and reports whether it did. setNext and setThread write waiter fields directly,
 * without locking.
 */
package unnamed;


public final class SynchronizedAtomicHelper extends FutureAtomicHelper {
    public SynchronizedAtomicHelper() {
        super(null);
    }

    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casListeners(FutureCore future, ListenerNode expect, ListenerNode update) {
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(FutureCore future, Object expect, Object update) {
        synchronized (future) {
            // The comparison is by reference, so an equal but distinct object does not match.
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(FutureCore future, Waiter expect, Waiter update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }
}
