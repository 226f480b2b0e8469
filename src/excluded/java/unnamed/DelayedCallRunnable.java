/*
 * Packages one overlay update so it can run later: run passes true together with the delay given
 * at construction.
 */
package unnamed;

public final class DelayedCallRunnable implements Runnable {
    public final OverlayHolder overlayHolder;
    public final long delay;

    public DelayedCallRunnable(OverlayHolder overlayHolder, boolean flag, long delay) {
        this.overlayHolder = overlayHolder;
        this.delay = delay;
    }

    @Override
    public final void run() {
        this.overlayHolder.update(true, this.delay);
    }
}
