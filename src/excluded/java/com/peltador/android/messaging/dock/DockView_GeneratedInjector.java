package com.peltador.android.messaging.dock;

/**
 * The generated ComponentInjector for com.peltador.android.messaging.dock.DockView
 */
public interface DockView_GeneratedInjector {
  /**
   * Hilt_DockView.inject calls this at most once per view instance.
   */
  void injectDockView(DockView dockView);
}
