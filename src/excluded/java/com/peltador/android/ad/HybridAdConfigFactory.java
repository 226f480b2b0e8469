package com.peltador.android.ad;

import com.peltador.android.readerhybrid.AssetParamsProvider;
import com.peltador.android.readerhybrid.HybridAdConfigBuilderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the AssetParamsProvider bound by AdModule, passed through checkNotNull before it is
 * handed out.
 */
public final class HybridAdConfigFactory implements Factory<AssetParamsProvider> {
  public static AssetParamsProvider createHybridAdConfig(
      HybridAdConfigBuilderImpl hybridAdConfigBuilder) {
    return Preconditions.checkNotNull(AdModule.INSTANCE.bindHybridAdConfigBuilder(hybridAdConfigBuilder));
  }
}
