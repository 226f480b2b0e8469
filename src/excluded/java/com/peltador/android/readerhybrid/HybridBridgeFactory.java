package com.peltador.android.readerhybrid;

import com.peltador.android.hybrid.HybridReaderConfig;

import unnamed.Factory2;
import unnamed.HybridComponent;
import dagger.internal.Preconditions;

public final class HybridBridgeFactory implements Factory2<HybridReaderConfig> {
  /**
   * Returns the module's config installer; a null result fails here at provision time.
   */
  public static HybridReaderConfig provideHybridBridge(HybridComponent services) {
    return Preconditions.checkNotNullFromProvides(ReaderHybridModule.INSTANCE.provideHybridConfigInstaller(services));
  }
}
