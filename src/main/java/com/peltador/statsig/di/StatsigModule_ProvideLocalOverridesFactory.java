/*
 * Supplies StatsigLocalOverrides to Dagger. get() takes an Application and a CoroutineScope from
 * the two providers and passes them to StatsigModule's provideLocalOverrides, whose result must
 * not be null. The factory keeps no instance of its own, so each get() asks both providers and the
 * module again.
 */
package com.peltador.statsig.di;

import android.app.Application;

import com.peltador.android.statsig.override.StatsigLocalOverrides;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StatsigModule_ProvideLocalOverridesFactory implements Factory<StatsigLocalOverrides> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public StatsigModule_ProvideLocalOverridesFactory(Provider<Application> applicationProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.applicationProvider = applicationProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public StatsigLocalOverrides get() {
    return provideLocalOverrides(applicationProvider.get(), scopeProvider.get());
  }

  /**
   * create and the constructor only store the providers; nothing is resolved until get() runs.
   */
  public static StatsigModule_ProvideLocalOverridesFactory create(
      Provider<Application> applicationProvider, Provider<CoroutineScope> scopeProvider) {
    return new StatsigModule_ProvideLocalOverridesFactory(applicationProvider, scopeProvider);
  }

  public static StatsigLocalOverrides provideLocalOverrides(Application application,
      CoroutineScope scope) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(StatsigModule.INSTANCE.provideLocalOverrides(application, scope));
  }
}
