package com.peltador.android.poisonpill.di;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.poisonpill.analytics.PoisonPillAnalytics;
import com.peltador.android.poisonpill.model.PoisonPillState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PoisonPillAnalyticsFactory implements Factory<PoisonPillAnalytics> {
  public static PoisonPillAnalytics provideAnalytics(EventTrackerClient eventTrackerClient,
      PoisonPillState poisonPillState, String appName) {
    // Analytics depends on the shared pill state and the app name, and the module result is
    // checked against null.
    return Preconditions.checkNotNullFromProvides(
        PoisonPillModule.INSTANCE.provideAnalytics(eventTrackerClient, poisonPillState, appName));
  }
}
