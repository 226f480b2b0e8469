/*
 * Provides an Instant from CoreProvidersModule.provideNow, without inputs.
 */
package com.peltador.android.dimodules;

import org.threeten.bp.Instant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstantFactory implements Factory<Instant> {
   public static Instant provide() {
      // Nothing caches the value, so each call asks provideNow again.
      return Preconditions.checkNotNull(CoreProvidersModule.INSTANCE.provideNow());
   }
}
