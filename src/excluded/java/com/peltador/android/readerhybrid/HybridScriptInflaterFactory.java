package com.peltador.android.readerhybrid;

import com.peltador.android.hybrid.HybridScriptInflater;

import dagger.internal.Factory;
import unnamed.Preconditions2;

public final class HybridScriptInflaterFactory implements Factory<HybridScriptInflater> {
  /**
   * Takes no dependencies; a null from the module fails at provision time.
   */
  public static HybridScriptInflater provideHybridScriptInflater() {
    return Preconditions2.requireNonNull(ReaderHybridModule.INSTANCE.provideHybridScriptInflater());
  }
}
