/*
 * Supplies NavigationIntents.INSTANCE as the NavigationIntentFactory, reached through
 * NavigationFactoryModule.holder.
 */
package com.peltador.android.dimodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationIntentFactoryFactory implements Factory<com.peltador.android.navigation.factory.NavigationIntentFactory> {
   public static com.peltador.android.navigation.factory.NavigationIntentFactory provide() {
      // Takes no inputs, and the same static object comes back on each call.
      return Preconditions.checkNotNull(NavigationFactoryModule.holder.provideNavigationIntentFactory());
   }
}
