/*
 * Fills PoisonPillOverlayViewImpl's presenter field with a PillRepository from its provider.
 * injectMembers resolves the provider at injection time, while the static injectPresenter assigns
 * an instance the caller already has.
 */
package com.peltador.android.poisonpill.view;

import unnamed.PillRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PoisonPillOverlayPresenterInjector implements MembersInjector<PoisonPillOverlayViewImpl> {
  private final Provider<PillRepository> presenterProvider;

  public PoisonPillOverlayPresenterInjector(Provider<PillRepository> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PoisonPillOverlayViewImpl instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<PoisonPillOverlayViewImpl> create(Provider<PillRepository> presenterProvider) {
    return new PoisonPillOverlayPresenterInjector(presenterProvider);
  }

  public static void injectPresenter(PoisonPillOverlayViewImpl instance, PillRepository presenter) {
    // This is a direct field write, so presenter must stay accessible from this package.
    instance.presenter = presenter;
  }
}
