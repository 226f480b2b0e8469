package com.peltador.android.sectionfront.ui;

/**
 * Injector interface for {@link FooterView}.
 */
public interface FooterInjector {
  /**
   * Called once per view from FooterLayoutBase.inject to fill its injected fields.
   */
  void injectFooter(FooterView boxFooter);
}
