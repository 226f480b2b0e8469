/*
 * Supplies the IntentNavigator held by NavigationFactoryModule, which returns
 * WebActivityIntentFactory.INSTANCE.
 */
package com.peltador.android.dimodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntentNavigatorFactory implements Factory<com.peltador.android.navigation.IntentNavigator> {
    public static com.peltador.android.navigation.IntentNavigator provide() {
        return Preconditions.checkNotNull(NavigationFactoryModule.holder.provideIntentNavigator());
    }

   @Override
   public com.peltador.android.navigation.IntentNavigator get() {
      // get only delegates to the static provide, so both paths return the same static object.
      return provide();
   }
}
