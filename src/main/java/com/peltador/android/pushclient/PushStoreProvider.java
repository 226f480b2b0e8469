/*
 * Dagger factory that derives a PushTagManager from a PushClientHelper via
 * PushClientModule.INSTANCE.provideTagManager. A null result becomes a NullPointerException.
 */
package com.peltador.android.pushclient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushStoreProvider implements Factory<PushTagManager> {
  private final Provider<PushClientHelper> pushClientHelperProvider;

  public PushStoreProvider(Provider<PushClientHelper> pushClientHelperProvider) {
    this.pushClientHelperProvider = pushClientHelperProvider;
  }

  @Override
  public PushTagManager get() {
    // Each get() first resolves a PushClientHelper from its provider. Whatever that resolution
    // costs or throws is therefore paid here too.
    return proxyProvideStore(pushClientHelperProvider.get());
  }

  public static PushStoreProvider create(Provider<PushClientHelper> pushClientHelperProvider) {
    return new PushStoreProvider(pushClientHelperProvider);
  }


    /**
     * Proxies {@link PushClientModule#provideTagManager(PushClientHelper)}.
     */
    public static PushTagManager proxyProvideStore(PushClientHelper pushClientHelper) {
        return Preconditions.checkNotNull(PushClientModule.INSTANCE.provideTagManager(pushClientHelper));
    }
}
