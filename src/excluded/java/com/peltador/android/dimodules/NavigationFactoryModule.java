/*
 * Exposes three navigation singletons through an interface constant. holder points at the single
 * Instances object, whose methods return fixed static objects from the navigation.factory package.
 * DeeplinkIntentFactoryFactory, IntentNavigatorFactory and NavigationIntentFactoryFactory each
 * reach them through holder.
 */
package com.peltador.android.dimodules;

public interface NavigationFactoryModule {
   /**
    * Interface fields are implicitly public static final, so holder is set once, when the
    * interface is initialized.
    */
   NavigationFactoryModule.Instances holder = NavigationFactoryModule.Instances.INSTANCE;

   public static final class Instances {
      /**
       * Because the constructor is private, no code outside NavigationFactoryModule can create a
       * second Instances.
       */
      static final NavigationFactoryModule.Instances INSTANCE = new NavigationFactoryModule.Instances();

      private Instances() {
      }

      public final com.peltador.android.navigation.IntentNavigator provideIntentNavigator() {
         return com.peltador.android.navigation.factory.WebActivityIntentFactory.INSTANCE;
      }

      public final com.peltador.android.navigation.factory.NavigationIntentFactory provideNavigationIntentFactory() {
         return com.peltador.android.navigation.factory.NavigationIntents.INSTANCE;
      }

      public final com.peltador.android.navigation.factory.DeeplinkIntentFactory provideDeeplinkIntentFactory() {
         return com.peltador.android.navigation.factory.SectionIntentFactory.instance;
      }
   }
}
