/*
 * Builds AbraNetworkUpdater instances from three injected providers. Each get() call produces a
 * new updater: the parameter and dispatcher providers are read at that moment, while the store
 * provider is only wrapped by LazyProviders.lazy and handed over as a LazyValue. create() builds
 * the factory itself, and newInstance() is the direct constructor path that get() also uses.
 */
package com.peltador.android.abra.io;

import com.dropbox.android.external.store4.e;
import com.peltador.android.abra.models.AbraPackage;
import com.peltador.android.abra.models.AbraStoreKey;
import com.peltador.android.abra.utilities.ParamProvider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import unnamed.LazyProviders;
import unnamed.LazyValue;
import javax.inject.Provider;

public final class AbraNetworkUpdater_Factory implements Factory<AbraNetworkUpdater> {
  private final Provider<e<AbraStoreKey, AbraPackage>> storeProvider;

  private final Provider<ParamProvider> paramProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AbraNetworkUpdater_Factory(
      Provider<e<AbraStoreKey, AbraPackage>> storeProvider,
      Provider<ParamProvider> paramProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.paramProvider = paramProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AbraNetworkUpdater get() {
    // The store goes in wrapped as a LazyValue to match newInstance, so this call does not resolve
    // it, unlike the other two providers.
    return newInstance(LazyProviders.lazy(storeProvider), paramProvider.get(), dispatcherProvider.get());
  }

  public static AbraNetworkUpdater_Factory create(
      Provider<e<AbraStoreKey, AbraPackage>> storeProvider,
      Provider<ParamProvider> paramProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AbraNetworkUpdater_Factory(storeProvider, paramProvider, dispatcherProvider);
  }

  public static AbraNetworkUpdater newInstance(LazyValue<e<AbraStoreKey, AbraPackage>> store,
      ParamProvider paramProvider, CoroutineDispatcher dispatcher) {
    return new AbraNetworkUpdater(store, paramProvider, dispatcher);
  }
}
