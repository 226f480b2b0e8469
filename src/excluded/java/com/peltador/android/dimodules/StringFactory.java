/*
 * Produces a String from a Provider<String> through NytUuidModule.provideUuid.
 */
package com.peltador.android.dimodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StringFactory implements Factory<String> {
   public static String provide(Provider<String> provider) {
      // The provider itself is passed, not its value, so the module decides whether and when to
      // call get.
      return Preconditions.checkNotNull(NytUuidModule.Companion.provideUuid(provider));
   }
}
