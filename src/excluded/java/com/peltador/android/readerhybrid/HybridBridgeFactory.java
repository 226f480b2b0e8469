package com.peltador.android.readerhybrid;

import com.peltador.android.hybrid.HybridReaderConfig;

import dagger.internal.Factory;
import unnamed.HybridComponent;
import dagger.internal.Preconditions;

public final class HybridBridgeFactory implements Factory<HybridReaderConfig> {
  /**
   * Returns the module's config installer; a null result fails here at provision time.
   */
  public static HybridReaderConfig provideHybridBridge(HybridComponent services) {
    return Preconditions.checkNotNullFromProvides(ReaderHybridModule.INSTANCE.provideHybridConfigInstaller(services));
  }
}
