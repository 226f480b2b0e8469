package com.peltador.android.home.domain.dagger;

import com.peltador.android.coroutinesutils.Store;
import com.peltador.android.home.domain.data.fpc.FeedPresentationConfig;
import com.peltador.android.home.domain.data.fpc.FpcStoreFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FpcStoreProvider implements Factory<Store<FeedPresentationConfig, String>> {
   /**
    * Store construction lives in HomeCoreModule.provideFeedConfigCache; this only forwards the
    * factory and checks the result.
    */
   public static Store<FeedPresentationConfig, String> provideFpcStore(FpcStoreFactory factory) {
      return Preconditions.checkNotNull(HomeCoreModule.INSTANCE.provideFeedConfigCache(factory));
   }
}
