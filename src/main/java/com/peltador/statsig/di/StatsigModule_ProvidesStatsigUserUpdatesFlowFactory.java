/*
 * Supplies the StateFlow of StatsigUserState to Dagger. get() takes an Application, a
 * CoroutineScope and a SubauthClient from its three providers, in that order, and passes them to
 * StatsigModule's providesStatsigUserUpdatesFlow. The factory keeps no flow of its own, and each
 * get() calls the module again, so whether the graph shares one flow is decided by the module or
 * component, not here.
 */
package com.peltador.statsig.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.StatsigUserState;
import unnamed.SubauthClient;

public final class StatsigModule_ProvidesStatsigUserUpdatesFlowFactory implements Factory<StateFlow<StatsigUserState>> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<SubauthClient> subauthClientProvider;

  public StatsigModule_ProvidesStatsigUserUpdatesFlowFactory(
      Provider<Application> applicationProvider, Provider<CoroutineScope> scopeProvider,
      Provider<SubauthClient> subauthClientProvider) {
    this.applicationProvider = applicationProvider;
    this.scopeProvider = scopeProvider;
    this.subauthClientProvider = subauthClientProvider;
  }

  @Override
  public StateFlow<StatsigUserState> get() {
    return providesStatsigUserUpdatesFlow(applicationProvider.get(), scopeProvider.get(), subauthClientProvider.get());
  }

  public static StatsigModule_ProvidesStatsigUserUpdatesFlowFactory create(
      Provider<Application> applicationProvider, Provider<CoroutineScope> scopeProvider,
      Provider<SubauthClient> subauthClientProvider) {
    return new StatsigModule_ProvidesStatsigUserUpdatesFlowFactory(applicationProvider, scopeProvider, subauthClientProvider);
  }

  public static StateFlow<StatsigUserState> providesStatsigUserUpdatesFlow(Application application,
      CoroutineScope scope, SubauthClient subauthClient) {
    // A null from the module fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(StatsigModule.INSTANCE.providesStatsigUserUpdatesFlow(application, scope, subauthClient));
  }
}
