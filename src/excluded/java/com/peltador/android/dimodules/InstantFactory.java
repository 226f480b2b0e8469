package com.peltador.android.dimodules;

import org.threeten.bp.Instant;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class InstantFactory implements Factory2<Instant> {
   /**
    * Instant is immutable, so a kept result never advances with the clock.
    */
   public static Instant provide() {
      return Preconditions.checkNotNull(CoreProvidersModule.INSTANCE.provideNow());
   }
}
