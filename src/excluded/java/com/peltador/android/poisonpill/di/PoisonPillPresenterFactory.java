/*
 * Supplies a PillRepository, which the module's providePresenter builds from the poison pill
 * state, an app name String and PoisonPillAnalytics. PillRepository is also the type that
 * PoisonPillOverlayPresenterInjector assigns to the overlay's presenter field.
 */
package com.peltador.android.poisonpill.di;

import com.peltador.android.poisonpill.analytics.PoisonPillAnalytics;
import com.peltador.android.poisonpill.model.PoisonPillState;

import dagger.internal.Factory;
import unnamed.PillRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PoisonPillPresenterFactory implements Factory<PillRepository> {
  private final Provider<PoisonPillState> poisonPillStateProvider;

  private final Provider<String> appNameProvider;

  private final Provider<PoisonPillAnalytics> analyticsProvider;

  public PoisonPillPresenterFactory(Provider<PoisonPillState> poisonPillStateProvider,
      Provider<String> appNameProvider, Provider<PoisonPillAnalytics> analyticsProvider) {
    this.poisonPillStateProvider = poisonPillStateProvider;
    this.appNameProvider = appNameProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PillRepository get() {
    // All three dependencies are resolved on every call. Whether the result is shared is decided
    // by the providers and the module, not here.
    return providePresenter(poisonPillStateProvider.get(), appNameProvider.get(),
        analyticsProvider.get());
  }

  public static PillRepository providePresenter(PoisonPillState poisonPillState, String appName,
      PoisonPillAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(
        PoisonPillModule.INSTANCE.providePresenter(poisonPillState, appName, analytics));
  }
}
