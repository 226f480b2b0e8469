/*
 * Supplies PoisonPillState by passing a PoisonPillStateSource to the module's provideState. The
 * resulting state type is an input to the analytics and repository factories.
 */
package com.peltador.android.poisonpill.di;

import com.peltador.android.poisonpill.model.PoisonPillState;
import com.peltador.android.poisonpill.model.PoisonPillStateSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PoisonPillStateFactory implements Factory<PoisonPillState> {
  private final Provider<PoisonPillStateSource> stateSourceProvider;

  public PoisonPillStateFactory(Provider<PoisonPillStateSource> stateSourceProvider) {
    this.stateSourceProvider = stateSourceProvider;
  }

  @Override
  public PoisonPillState get() {
    return provideState(stateSourceProvider.get());
  }

  public static PoisonPillState provideState(PoisonPillStateSource stateSource) {
    // Null results are rejected with an exception, so state consumers get an object.
    return Preconditions.checkNotNullFromProvides(PoisonPillModule.INSTANCE.provideState(stateSource));
  }
}
