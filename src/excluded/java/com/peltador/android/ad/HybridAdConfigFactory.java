/*
 * Provides the AssetParamsProvider binding. get() pulls a HybridAdConfigBuilderImpl from the
 * injected provider and passes it through AdModule.bindHybridAdConfigBuilder, and a null result is
 * rejected at once.
 */
package com.peltador.android.ad;

import com.peltador.android.readerhybrid.AssetParamsProvider;
import com.peltador.android.readerhybrid.HybridAdConfigBuilderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HybridAdConfigFactory implements Factory<AssetParamsProvider> {
  /**
   * Queried on every get() call, so whether callers share one builder depends on how this provider
   * is scoped.
   */
  private final Provider<HybridAdConfigBuilderImpl> hybridAdConfigBuilderProvider;

  public HybridAdConfigFactory(Provider<HybridAdConfigBuilderImpl> hybridAdConfigBuilderProvider) {
    this.hybridAdConfigBuilderProvider = hybridAdConfigBuilderProvider;
  }

  @Override
  public AssetParamsProvider get() {
    return createHybridAdConfig(hybridAdConfigBuilderProvider.get());
  }

  public static AssetParamsProvider createHybridAdConfig(
      HybridAdConfigBuilderImpl hybridAdConfigBuilder) {
    return Preconditions.checkNotNull(AdModule.INSTANCE.bindHybridAdConfigBuilder(hybridAdConfigBuilder));
  }
}
