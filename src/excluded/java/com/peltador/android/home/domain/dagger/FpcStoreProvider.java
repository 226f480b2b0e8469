/*
 * Supplies the feed presentation config store keyed by String: get() takes an FpcStoreFactory from
 * its provider and hands it to HomeCoreModule.provideFeedConfigCache. A null result is rejected
 * rather than returned.
 */
package com.peltador.android.home.domain.dagger;

import com.peltador.android.coroutinesutils.Store;
import com.peltador.android.home.domain.data.fpc.FeedPresentationConfig;
import com.peltador.android.home.domain.data.fpc.FpcStoreFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FpcStoreProvider implements Factory<Store<FeedPresentationConfig, String>> {
   private final Provider<FpcStoreFactory> factoryProvider;

   public FpcStoreProvider(Provider<FpcStoreFactory> factoryProvider) {
      this.factoryProvider = factoryProvider;
   }

   @Override
   public Store<FeedPresentationConfig, String> get() {
      // Keeps no instance between calls, so each get() resolves the factory again and asks the
      // module again.
      return provideFpcStore(factoryProvider.get());
   }
   public static Store<FeedPresentationConfig, String> provideFpcStore(FpcStoreFactory factory) {
      return Preconditions.checkNotNull(HomeCoreModule.INSTANCE.provideFeedConfigCache(factory));
   }
}
