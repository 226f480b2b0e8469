/*
 * Runnable that, each time it runs, flushes the delegate reached from the controller's host
 * through its manager.
 */
package unnamed;

public final class FlushRunnable implements Runnable {
    public final FlushController owner;

    public FlushRunnable(FlushController controller) {
        this.owner = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.host.getManager().getDelegate().flush();
    }
}
