package com.peltador.android.poisonpill.di;

import com.peltador.android.poisonpill.analytics.PoisonPillAnalytics;
import com.peltador.android.poisonpill.model.PoisonPillState;

import dagger.internal.Factory;
import unnamed.PillRepository;
import dagger.internal.Preconditions;

public final class PoisonPillPresenterFactory implements Factory<PillRepository> {
  public static PillRepository providePresenter(PoisonPillState poisonPillState, String appName,
      PoisonPillAnalytics analytics) {
    // The repository gets the same state and analytics instances as the rest of the graph, checked
    // against null.
    return Preconditions.checkNotNullFromProvides(
        PoisonPillModule.INSTANCE.providePresenter(poisonPillState, appName, analytics));
  }
}
