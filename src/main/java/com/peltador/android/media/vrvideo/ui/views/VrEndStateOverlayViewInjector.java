package com.peltador.android.media.vrvideo.ui.views;

/**
 * The view component injects a VrEndStateOverlayView through this (HiltVrEndStateOverlayBase casts the
 * generated component to it).
 */
public interface VrEndStateOverlayViewInjector {
    void inject(VrEndStateOverlayView view);
}
