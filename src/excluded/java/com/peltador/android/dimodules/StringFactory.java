package com.peltador.android.dimodules;

import unnamed.Factory2;
import unnamed.Preconditions2;
import unnamed.Provider2;

public final class StringFactory implements Factory2<String> {
   /**
    * Supplies the String returned by NytUuidModule.provideUuid for the given provider.
    */
   public static String provide(Provider2<String> provider) {
      return Preconditions2.checkNotNull(NytUuidModule.Companion.provideUuid(provider));
   }
}
