/*
 * Creates the DeepLinkRouter from a FeedStore and two navigators, and leaves all construction to
 * ApplicationModule.provideDeepLinkRouter.
 */
package com.peltador.android.dimodules;

import com.peltador.android.latestfeed.feed.FeedStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkFactory implements Factory<com.peltador.android.deeplink.types.DeepLinkRouter> {
   public static com.peltador.android.deeplink.types.DeepLinkRouter provide(FeedStore store, com.peltador.android.navigation.CampaignRegiNavigator navigator, com.peltador.android.navigation.MainNavigator mainNavigator) {
      // The arguments go in the order store, campaign navigator, main navigator, and that order
      // must match the module's parameters.
      return Preconditions.checkNotNull(ApplicationModule.Companion.provideDeepLinkRouter(store, navigator, mainNavigator));
   }
}
