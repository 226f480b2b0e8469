/*
 * Builds DefaultHeaderMessageGenerator objects for Dagger: create wraps a Provider, and each get
 * call pulls an Application from it and passes that to newInstance.
 */
package com.peltador.android.comments.mvi.comments.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultHeaderMessageGenerator_Factory implements Factory {
  private final Provider applicationProvider;

  private DefaultHeaderMessageGenerator_Factory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultHeaderMessageGenerator get() {
    // A new generator is built on every call, and the cast throws ClassCastException if the
    // provider returns anything other than an Application.
    return newInstance((Application) applicationProvider.get());
  }

  public static DefaultHeaderMessageGenerator_Factory create(Provider applicationProvider) {
    return new DefaultHeaderMessageGenerator_Factory(applicationProvider);
  }

  public static DefaultHeaderMessageGenerator newInstance(Application application) {
    return new DefaultHeaderMessageGenerator(application);
  }
}
