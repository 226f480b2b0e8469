/*
 * Dialog cancel listener that calls zzb on the overlay it was constructed with.
 */
package unnamed;

import android.content.DialogInterface;

public final class OverlayCancelListener implements DialogInterface.OnCancelListener {
    public final com.google.android.gms.ads.internal.overlay.b overlay;

    public OverlayCancelListener(com.google.android.gms.ads.internal.overlay.b overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        com.google.android.gms.ads.internal.overlay.b overlay = this.overlay;
        // The null check lets the listener be built without an overlay; cancelling then does
        // nothing.
        if (overlay != null) {
            overlay.zzb();
        }
    }
}
