/*
 * Reads a setting under Lists2.SETTING for the owner host's identity id, stores the value in the
 * shared AtomicReference, and then wakes one thread waiting on that reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultTask implements Runnable {
    public final SyncOwner owner;
    public final AtomicReference result;

    public SyncResultTask(SyncOwner syncOwner, AtomicReference atomicReference) {
        owner = syncOwner;
        result = atomicReference;
    }

    @Override
    public final void run() {
        SyncOwner syncOwner = owner;
        AtomicReference atomicReference = result;
        synchronized (atomicReference) {
            try {
                atomicReference.set(syncOwner.host.getSettings().getValue(syncOwner.host.getIdentity().getId(), Lists2.SETTING));
            } finally {
                // notify sits in finally, so a waiter is woken even if the read throws. notify
                // needs the reference's monitor, which the synchronized block holds.
                atomicReference.notify();
            }
        }
    }
}
