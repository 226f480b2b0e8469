/*
 * Click listener that, on any click on its view, sets field y of the held overlay to 2 and then
 * calls finish on the overlay's field a.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class CloseButtonListener implements View.OnClickListener {
    public final com.google.android.gms.ads.internal.overlay.b overlay;

    public CloseButtonListener(com.google.android.gms.ads.internal.overlay.b overlay) {
        // A null overlay fails here with a NullPointerException, so onClick never has to check it.
        Objects.requireNonNull(overlay);
        this.overlay = overlay;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.gms.ads.internal.overlay.b overlay = this.overlay;
        // y is written before finish is called.
        overlay.y = 2;
        overlay.a.finish();
    }
}
