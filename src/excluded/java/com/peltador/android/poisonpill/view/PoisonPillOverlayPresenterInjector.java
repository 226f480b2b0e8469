package com.peltador.android.poisonpill.view;

import unnamed.PillRepository;
import dagger.MembersInjector;

public final class PoisonPillOverlayPresenterInjector implements MembersInjector<PoisonPillOverlayViewImpl> {
  /**
   * Assigns the field directly, so presenter must stay visible to this package.
   */
  public static void injectPresenter(PoisonPillOverlayViewImpl instance, PillRepository presenter) {
    instance.presenter = presenter;
  }
}
