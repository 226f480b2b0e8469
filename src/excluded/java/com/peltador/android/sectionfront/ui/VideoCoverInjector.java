package com.peltador.android.sectionfront.ui;

/**
 * Injector interface for {@link VideoCover}.
 */
public interface VideoCoverInjector {
  /**
   * Called once per view from VideoCoverBase.inject to fill its injected fields.
   */
  void injectVideoCover(VideoCover videoCover);
}
