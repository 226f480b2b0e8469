/*
 * Runnable that locks the object returned by a.j for the owner, calls a.p with the owner, and
 * unlocks in finally, so a throw from p does not leave the lock held.
 */
package unnamed;

public final class LockedTask implements Runnable {

    public final com.google.android.gms.common.api.internal.a owner;

    public LockedTask(com.google.android.gms.common.api.internal.a owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        com.google.android.gms.common.api.internal.a target = this.owner;
        com.google.android.gms.common.api.internal.a.j(target).lock();
        try {
            com.google.android.gms.common.api.internal.a.p(target);
        } finally {
            com.google.android.gms.common.api.internal.a.j(target).unlock();
        }
    }
}
