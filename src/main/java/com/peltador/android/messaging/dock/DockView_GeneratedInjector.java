package com.peltador.android.messaging.dock;

import com.peltador.android.messaging.DockView;

/**
 * The generated ComponentInjector for com.peltador.android.messaging.dock.DockView
 */
public interface DockView_GeneratedInjector {
  /**
   * Hilt_DockView.inject calls this at most once per view instance.
   */
  void injectDockView(DockView dockView);
}
