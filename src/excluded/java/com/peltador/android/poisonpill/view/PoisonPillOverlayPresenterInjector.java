package com.peltador.android.poisonpill.view;

import unnamed.PillRepository;
import unnamed.r91;

public final class PoisonPillOverlayPresenterInjector implements r91<PoisonPillOverlayViewImpl> {
  /**
   * Assigns the field directly, so presenter must stay visible to this package.
   */
  public static void injectPresenter(PoisonPillOverlayViewImpl instance, PillRepository presenter) {
    instance.presenter = presenter;
  }
}
