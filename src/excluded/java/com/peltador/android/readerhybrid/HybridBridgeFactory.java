/*
 * Dagger factory for a HybridReaderConfig: get() resolves the HybridComponent and passes it to the
 * module's provideHybridConfigInstaller, whose result becomes the config.
 */
package com.peltador.android.readerhybrid;

import com.peltador.android.hybrid.HybridReaderConfig;

import dagger.internal.Factory;
import unnamed.HybridComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HybridBridgeFactory implements Factory<HybridReaderConfig> {
  private final Provider<HybridComponent> servicesProvider;

  public HybridBridgeFactory(Provider<HybridComponent> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public HybridReaderConfig get() {
    return provideHybridBridge(servicesProvider.get());
  }

  public static HybridReaderConfig provideHybridBridge(HybridComponent services) {
    // A null config from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ReaderHybridModule.INSTANCE.provideHybridConfigInstaller(services));
  }
}
