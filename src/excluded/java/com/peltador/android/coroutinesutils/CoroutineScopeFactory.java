package com.peltador.android.coroutinesutils;

import kotlinx.coroutines.CoroutineScope;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class CoroutineScopeFactory implements Factory2<CoroutineScope> {
  /**
   * No caching here: every call asks CoroutineModule.INSTANCE for the scope again.
   */
  public static CoroutineScope provide() {
    return Preconditions.checkNotNull(CoroutineModule.INSTANCE.provideCoroutineScope());
  }
}
