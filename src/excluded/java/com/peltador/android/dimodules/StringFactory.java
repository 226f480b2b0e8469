package com.peltador.android.dimodules;

import unnamed.Factory2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StringFactory implements Factory2<String> {
   /**
    * Supplies the String returned by NytUuidModule.provideUuid for the given provider.
    */
   public static String provide(Provider<String> provider) {
      return Preconditions.checkNotNull(NytUuidModule.Companion.provideUuid(provider));
   }
}
