/*
 * Dagger factory that builds an ApolloSigningInterceptor from the module, combining a
 * SamizdatDeviceConfig and an RsaRequestSigner obtained from their providers on each get call. The
 * static create method only wraps the constructor. The static provide method lets a caller skip
 * the providers and pass ready values.
 */
package com.peltador.android.apollo.di;

import com.peltador.android.api.samizdat.SamizdatDeviceConfig;
import com.peltador.android.apollo.ApolloSigningInterceptor;

import dagger.internal.Factory;
import unnamed.RsaRequestSigner;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApolloModule_ProvideApolloSigningInterceptorFactory implements Factory<ApolloSigningInterceptor> {
  private final ApolloModule module;

  private final Provider<SamizdatDeviceConfig> deviceProvider;

  private final Provider<RsaRequestSigner> rsaRequestSignerProvider;

  public ApolloModule_ProvideApolloSigningInterceptorFactory(
      ApolloModule module,
      Provider<SamizdatDeviceConfig> deviceProvider,
      Provider<RsaRequestSigner> rsaRequestSignerProvider) {
    this.module = module;
    this.deviceProvider = deviceProvider;
    this.rsaRequestSignerProvider = rsaRequestSignerProvider;
  }

  @Override
  public ApolloSigningInterceptor get() {
    // Both providers are resolved on every call, so any scoping lies with the providers or the
    // component, not with this factory.
    return provideApolloSigningInterceptor(module, deviceProvider.get(), rsaRequestSignerProvider.get());
  }

  public static ApolloModule_ProvideApolloSigningInterceptorFactory create(
      ApolloModule module,
      Provider<SamizdatDeviceConfig> deviceProvider,
      Provider<RsaRequestSigner> rsaRequestSignerProvider) {
    return new ApolloModule_ProvideApolloSigningInterceptorFactory(module, deviceProvider, rsaRequestSignerProvider);
  }

  public static ApolloSigningInterceptor provideApolloSigningInterceptor(
      ApolloModule instance, SamizdatDeviceConfig device, RsaRequestSigner rsaRequestSigner) {
    // Turns a null interceptor from the module into a NullPointerException instead of handing null
    // on.
    return Preconditions.checkNotNull(
        instance.provideApolloSigningInterceptor(device, rsaRequestSigner), "Cannot return null from a non-@Nullable @Provides method");
  }
}
