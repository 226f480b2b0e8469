/*
 * Supplies PoisonPillAnalytics to the injection graph. It resolves an event tracker client, the
 * poison pill state and an app name string, then passes them to the module's provideAnalytics. The
 * static method builds the same object from values the caller already holds.
 */
package com.peltador.android.poisonpill.di;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.poisonpill.analytics.PoisonPillAnalytics;
import com.peltador.android.poisonpill.model.PoisonPillState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PoisonPillAnalyticsFactory implements Factory<PoisonPillAnalytics> {
  private final Provider<EventTrackerClient> eventTrackerClientProvider;

  private final Provider<PoisonPillState> poisonPillStateProvider;

  private final Provider<String> appNameProvider;

  public PoisonPillAnalyticsFactory(Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<PoisonPillState> poisonPillStateProvider, Provider<String> appNameProvider) {
    this.eventTrackerClientProvider = eventTrackerClientProvider;
    this.poisonPillStateProvider = poisonPillStateProvider;
    this.appNameProvider = appNameProvider;
  }

  @Override
  public PoisonPillAnalytics get() {
    // Each call resolves all three providers again, in this order. Whether instances are shared
    // therefore depends on how those providers are scoped, not on this class.
    return provideAnalytics(eventTrackerClientProvider.get(), poisonPillStateProvider.get(),
        appNameProvider.get());
  }

  public static PoisonPillAnalytics provideAnalytics(EventTrackerClient eventTrackerClient,
      PoisonPillState poisonPillState, String appName) {
    return Preconditions.checkNotNullFromProvides(
        PoisonPillModule.INSTANCE.provideAnalytics(eventTrackerClient, poisonPillState, appName));
  }
}
