/*
 * Supplies the DeeplinkIntentFactory held by NavigationFactoryModule, which is
 * SectionIntentFactory.instance.
 */
package com.peltador.android.dimodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeeplinkIntentFactoryFactory implements Factory<com.peltador.android.navigation.factory.DeeplinkIntentFactory> {
   public static com.peltador.android.navigation.factory.DeeplinkIntentFactory provide() {
      return Preconditions.checkNotNull(NavigationFactoryModule.holder.provideDeeplinkIntentFactory());
   }

   @Override
   public com.peltador.android.navigation.factory.DeeplinkIntentFactory get() {
      // get needs no provider, so every call reads the same static field through
      // provideDeeplinkIntentFactory.
      return provide();
   }
}
