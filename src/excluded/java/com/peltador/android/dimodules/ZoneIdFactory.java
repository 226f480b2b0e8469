package com.peltador.android.dimodules;

import org.threeten.bp.ZoneId;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class ZoneIdFactory implements Factory2<ZoneId> {
   public static ZoneId provide() {
      // The zone is whatever provideSystemZone returns when provide is called.
      return Preconditions.checkNotNull(CoreProvidersModule.INSTANCE.provideSystemZone());
   }
}
