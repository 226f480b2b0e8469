package com.peltador.android.poisonpill.di;

import com.peltador.android.poisonpill.model.PoisonPillState;
import com.peltador.android.poisonpill.model.PoisonPillStateSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PoisonPillStateFactory implements Factory<PoisonPillState> {
  public static PoisonPillState provideState(PoisonPillStateSource stateSource) {
    // Delegates to the module to build the state from its source, with a not-null check.
    return Preconditions.checkNotNullFromProvides(PoisonPillModule.INSTANCE.provideState(stateSource));
  }
}
