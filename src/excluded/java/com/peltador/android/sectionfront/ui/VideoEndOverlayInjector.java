package com.peltador.android.sectionfront.ui;

/**
 * Injector interface for {@link VideoEndOverlay}.
 */
public interface VideoEndOverlayInjector {
  /**
   * Called once per view from VideoEndOverlayBase.inject to fill its injected fields.
   */
  void injectVideoEndOverlay(VideoEndOverlay videoEndOverlay);
}
