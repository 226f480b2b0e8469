/*
 * On each overlay event, calls zzb on the owner's current overlay. A null owner or a null overlay
 * makes the event a no-op.
 */
package unnamed;

public final class OverlayCloseListener implements OverlayHook {
    public final OverlayOwner owner;

    public OverlayCloseListener(OverlayOwner overlayOwner) {
        this.owner = overlayOwner;
    }

    @Override
    public final void onOverlayEvent() {
        com.google.android.gms.ads.internal.overlay.b overlay;
        OverlayOwner overlayOwner = this.owner;
        if (overlayOwner != null && (overlay = overlayOwner.getOverlay()) != null) {
            overlay.zzb();
        }
    }
}
