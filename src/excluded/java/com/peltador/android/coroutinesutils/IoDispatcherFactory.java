package com.peltador.android.coroutinesutils;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import unnamed.Preconditions2;

public final class IoDispatcherFactory implements Factory<CoroutineDispatcher> {
  /**
   * No caching here: every call asks CoroutineModule.INSTANCE for the dispatcher again.
   */
  public static CoroutineDispatcher provide() {
    return Preconditions2.checkNotNull(CoroutineModule.INSTANCE.provideIoDispatcher());
  }
}
