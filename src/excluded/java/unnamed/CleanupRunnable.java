/*
 * Adapts Cleanable.release to Runnable, so releasing the given owner can be scheduled as a task.
 */
package unnamed;

public final class CleanupRunnable implements Runnable {

    public final Cleanable owner;

    public CleanupRunnable(final Cleanable owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Cleanable.release(owner);
    }
}
