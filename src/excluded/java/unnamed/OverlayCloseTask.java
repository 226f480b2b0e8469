package unnamed;

/**
 * Prepares the overlay owner to close and notifies its overlay, if any.
 */
public final class OverlayCloseTask implements Runnable {
  public final OverlayHolder holder;

  public OverlayCloseTask(OverlayHolder overlayHolder) {
    this.holder = overlayHolder;
  }

  @Override
  public final void run() {
    com.google.android.gms.ads.internal.overlay.b overlay;

    OverlayOwner owner = this.holder.owner;
    // Closing is prepared before the overlay is fetched. With no overlay, only the preparation
    // happens.
    owner.prepareClose();
    overlay = owner.getOverlay();
    if (overlay != null) {
      overlay.h();
    }
  }
}
