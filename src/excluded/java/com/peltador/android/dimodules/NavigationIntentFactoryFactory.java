package com.peltador.android.dimodules;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class NavigationIntentFactoryFactory implements Factory2<com.peltador.android.navigation.factory.NavigationIntentFactory> {
   public static com.peltador.android.navigation.factory.NavigationIntentFactory provide() {
      // Goes through NavigationFactoryModule.holder, so this returns NavigationIntents.INSTANCE.
      return Preconditions.checkNotNull(NavigationFactoryModule.holder.provideNavigationIntentFactory());
   }
}
