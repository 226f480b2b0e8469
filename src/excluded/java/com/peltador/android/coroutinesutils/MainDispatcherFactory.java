package com.peltador.android.coroutinesutils;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class MainDispatcherFactory implements Factory2<CoroutineDispatcher> {
  /**
   * No caching here: every call asks CoroutineModule.INSTANCE for the dispatcher again.
   */
  public static CoroutineDispatcher provide() {
    return Preconditions.checkNotNull(CoroutineModule.INSTANCE.provideMainDispatcher());
  }
}
