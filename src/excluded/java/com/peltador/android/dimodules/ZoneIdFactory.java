package com.peltador.android.dimodules;

import org.threeten.bp.ZoneId;

import dagger.internal.Factory;
import unnamed.Preconditions2;

public final class ZoneIdFactory implements Factory<ZoneId> {
   public static ZoneId provide() {
      // The zone is whatever provideSystemZone returns when provide is called.
      return Preconditions2.checkNotNull(CoreProvidersModule.INSTANCE.provideSystemZone());
   }
}
