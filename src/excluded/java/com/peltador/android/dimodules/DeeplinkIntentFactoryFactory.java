package com.peltador.android.dimodules;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class DeeplinkIntentFactoryFactory implements Factory2<com.peltador.android.navigation.factory.DeeplinkIntentFactory> {
   public static com.peltador.android.navigation.factory.DeeplinkIntentFactory provide() {
      // Goes through NavigationFactoryModule.holder, so this returns
      // SectionIntentFactory.instance.
      return Preconditions.checkNotNull(NavigationFactoryModule.holder.provideDeeplinkIntentFactory());
   }
}
