/*
 * Provides a ZoneId from CoreProvidersModule.provideSystemZone, with no inputs.
 */
package com.peltador.android.dimodules;

import org.threeten.bp.ZoneId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZoneIdFactory implements Factory<ZoneId> {
   public static ZoneId provide() {
      // Nothing here caches the zone, so each call asks the module again.
      return Preconditions.checkNotNull(CoreProvidersModule.INSTANCE.provideSystemZone());
   }
}
