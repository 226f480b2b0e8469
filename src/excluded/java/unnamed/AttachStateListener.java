/*
 * Forwards a view's attachment to a window to the overlay holder, along with the stored bridge and
 * the constant 10; detaching from the window does nothing.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final AdWebViewBridge bridge;
    public final OverlayHolder overlayHolder;

    public AttachStateListener(OverlayHolder overlayHolder, AdWebViewBridge adWebViewBridge) {
        this.bridge = adWebViewBridge;
        // Only the overlay holder is null-checked here; the bridge is stored as given.
        Objects.requireNonNull(overlayHolder);
        this.overlayHolder = overlayHolder;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.overlayHolder.attachView(view, this.bridge, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
