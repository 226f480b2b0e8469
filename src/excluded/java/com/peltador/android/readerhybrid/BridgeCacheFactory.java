/*
 * Dagger factory for the BridgeCache: get() resolves a HybridComponent from its provider and hands
 * it to provideBridgeCache, which delegates to the module's single instance.
 */
package com.peltador.android.readerhybrid;

import com.peltador.android.hybrid.bridge.BridgeCache;

import dagger.internal.Factory;
import unnamed.HybridComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BridgeCacheFactory implements Factory<BridgeCache> {
  private final Provider<HybridComponent> servicesProvider;

  public BridgeCacheFactory(Provider<HybridComponent> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public BridgeCache get() {
    return provideBridgeCache(servicesProvider.get());
  }

  public static BridgeCache provideBridgeCache(HybridComponent services) {
    // A null cache from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ReaderHybridModule.INSTANCE.provideBridgeCache(services));
  }
}
