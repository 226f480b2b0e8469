/*
 * Keeps a flag for whether an overlay is showing; callers set and clear it, and it resets to false
 * when an observed lifecycle owner pauses.
 */
package com.peltador.android.purr.ui.gdpr.banner.presenter;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class GDPROverlayAppLifecycleObserver implements DefaultLifecycleObserver {
    private boolean overlayVisible;

    public final boolean getOverlayVisible() {
        return this.overlayVisible;
    }

    public final void showOverlay() {
        this.overlayVisible = true;
    }

    public final void hideOverlay() {
        this.overlayVisible = false;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // A pause clears the flag even without a hideOverlay call, so getOverlayVisible returns
        // false until showOverlay runs again.
        this.overlayVisible = false;
    }
}
