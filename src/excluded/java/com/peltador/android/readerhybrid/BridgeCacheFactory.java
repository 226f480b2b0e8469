package com.peltador.android.readerhybrid;

import com.peltador.android.hybrid.bridge.BridgeCache;

import dagger.internal.Factory;
import unnamed.HybridComponent;
import dagger.internal.Preconditions;

public final class BridgeCacheFactory implements Factory<BridgeCache> {
  /**
   * requireNonNull makes a null from the module fail here, at provision time.
   */
  public static BridgeCache provideBridgeCache(HybridComponent services) {
    return Preconditions.checkNotNullFromProvides(ReaderHybridModule.INSTANCE.provideBridgeCache(services));
  }
}
