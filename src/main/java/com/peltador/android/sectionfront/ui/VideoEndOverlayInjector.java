package com.peltador.android.sectionfront.ui;

import unnamed.SharingManager;

/**
 * Injector interface for {@link VideoEndOverlay}.
 */
public interface VideoEndOverlayInjector {
  /**
   * Called once per view from VideoEndOverlayBase.inject to fill its injected fields.
   */
  void injectVideoEndOverlayView(VideoEndOverlay videoEndOverlay);

  /** The activity's view component sets the overlay's sharing manager through this. */
  static void injectShareActions(VideoEndOverlay videoEndOverlay, SharingManager sharingManager) {
    videoEndOverlay.sharingManager = sharingManager;
  }
}
