/*
 * Supplies the default CoroutineDispatcher from CoroutineModule.INSTANCE and rejects a null result
 * with NullPointerException.
 */
package com.peltador.android.coroutinesutils;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  public static CoroutineDispatcher provide() {
    return Preconditions.checkNotNull(CoroutineModule.INSTANCE.provideDefaultDispatcher());
  }

  @Override
  public CoroutineDispatcher get() {
    // Shares provide's null check rather than calling the module directly.
    return provide();
  }
}
