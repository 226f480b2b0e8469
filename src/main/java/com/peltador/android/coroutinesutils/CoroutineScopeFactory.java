/*
 * Supplies the CoroutineScope from CoroutineModule.INSTANCE, with the null check shared by both
 * the static and instance paths.
 */
package com.peltador.android.coroutinesutils;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutineScopeFactory implements Factory<CoroutineScope> {
  public static CoroutineScope provide() {
    return Preconditions.checkNotNull(CoroutineModule.INSTANCE.provideCoroutineScope());
  }

  @Override
  public CoroutineScope get() {
    // Delegates to provide so get has the same null check.
    return provide();
  }
}
