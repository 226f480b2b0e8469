/*
 * Dagger factory that builds a PushRegistrationSource from a String key and a FirebaseInstanceId.
 * It resolves both providers and passes them to PushClientModule.INSTANCE.provideRegIdFetcher. A
 * null result becomes a NullPointerException instead of being returned.
 */
package com.peltador.android.pushclient;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushSourceProvider implements Factory<PushRegistrationSource> {
  /**
   * Any Provider<String> type-checks here, so the graph's wiring alone determines which string
   * arrives as gcmKey. HostProvider, for example, is also a Factory<String>.
   */
  private final Provider<String> gcmKeyProvider;
  private final Provider<FirebaseInstanceId> firebaseInstanceIdProvider;

  public PushSourceProvider(Provider<String> gcmKeyProvider, Provider<FirebaseInstanceId> firebaseInstanceIdProvider) {
    this.gcmKeyProvider = gcmKeyProvider;
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
  }

  @Override
  public PushRegistrationSource get() {
    // The key is resolved before the FirebaseInstanceId. Neither is cached, so each call builds a
    // new source unless the module or the providers reuse instances.
    return proxyProvideSource(gcmKeyProvider.get(), firebaseInstanceIdProvider.get());
  }

  public static PushSourceProvider create(Provider<String> gcmKeyProvider, Provider<FirebaseInstanceId> firebaseInstanceIdProvider) {
    return new PushSourceProvider(gcmKeyProvider, firebaseInstanceIdProvider);
  }


    /**
     * Proxies {@link PushClientModule#provideRegIdFetcher(String, FirebaseInstanceId)}.
     */
    public static PushRegistrationSource proxyProvideSource(String gcmKey, FirebaseInstanceId firebaseInstanceId) {
        return Preconditions.checkNotNull(PushClientModule.INSTANCE.provideRegIdFetcher(gcmKey, firebaseInstanceId));
    }
}
