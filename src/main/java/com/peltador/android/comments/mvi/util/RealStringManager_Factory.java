/*
 * Builds RealStringManager instances for Dagger: create wraps a context provider, and each get
 * call pulls a Context from it and hands it to newInstance, so every call yields a new manager.
 */
package com.peltador.android.comments.mvi.util;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RealStringManager_Factory implements Factory {
  private final Provider contextProvider;

  private RealStringManager_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RealStringManager get() {
    return newInstance((Context) contextProvider.get());
  }

  public static RealStringManager_Factory create(Provider contextProvider) {
    return new RealStringManager_Factory(contextProvider);
  }

  public static RealStringManager newInstance(Context context) {
    return new RealStringManager(context);
  }
}
