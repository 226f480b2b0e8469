/*
 * Supplies a CoroutineDispatcher by delegating to the module on every get; the static method lets
 * callers obtain one without a factory instance.
 */
package com.peltador.android.abra.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbraModule_ProvidesCoroutinesDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final AbraModule module;

  public AbraModule_ProvidesCoroutinesDispatcherFactory(AbraModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesCoroutinesDispatcher(module);
  }

  public static AbraModule_ProvidesCoroutinesDispatcherFactory create(AbraModule module) {
    return new AbraModule_ProvidesCoroutinesDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesCoroutinesDispatcher(AbraModule instance) {
    // A null dispatcher from the module fails here with a NullPointerException instead of later,
    // when a coroutine is launched on it.
    return Preconditions.checkNotNull(instance.providesCoroutinesDispatcher());
  }
}
