/*
 * Dagger factory with no dependencies: get() and the static provideHybridScriptInflater both ask
 * the module's single instance for a HybridScriptInflater and reject null with
 * NullPointerException.
 */
package com.peltador.android.readerhybrid;

import com.peltador.android.hybrid.HybridScriptInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HybridScriptInflaterFactory implements Factory<HybridScriptInflater> {
  @Override
  public HybridScriptInflater get() {
    return provideHybridScriptInflater();
  }

  public static HybridScriptInflater provideHybridScriptInflater() {
    return Preconditions.checkNotNullFromProvides(ReaderHybridModule.INSTANCE.provideHybridScriptInflater());
  }
}
