package com.peltador.android.dimodules;

import dagger.internal.Factory;
import unnamed.Preconditions2;
import unnamed.Provider2;

public final class StringFactory implements Factory<String> {
   /**
    * Supplies the String returned by NytUuidModule.provideUuid for the given provider.
    */
   public static String provide(Provider2<String> provider) {
      return Preconditions2.checkNotNull(NytUuidModule.Companion.provideUuid(provider));
   }
}
