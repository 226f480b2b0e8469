/*
 * Dagger factory that produces an RsaRequestSigner through ApolloModule.provideRSARequestSigner.
 * On every get it pulls an Application and an ApiSigner from their providers. The static provide
 * method turns a null result into a NullPointerException, so callers never receive null.
 */
package com.peltador.android.apollo.di;

import android.app.Application;

import com.peltador.apisign.ApiSigner;
import com.peltador.apisign.samizdat.auth.RsaRequestSigner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApolloModule_ProvideRSARequestSignerFactory implements Factory<RsaRequestSigner> {
  private final ApolloModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ApiSigner> signerProvider;

  public ApolloModule_ProvideRSARequestSignerFactory(ApolloModule module,
      Provider<Application> applicationProvider, Provider<ApiSigner> signerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.signerProvider = signerProvider;
  }

  @Override
  public RsaRequestSigner get() {
    // Both providers are queried here, not in the constructor, so the signer is not fetched until
    // a signer is requested; in DaggerApolloComponentImpl that provider calls
    // SecurityComponent.getSigner.
    return provideRSARequestSigner(module, applicationProvider.get(), signerProvider.get());
  }

  public static ApolloModule_ProvideRSARequestSignerFactory create(ApolloModule module,
      Provider<Application> applicationProvider, Provider<ApiSigner> signerProvider) {
    return new ApolloModule_ProvideRSARequestSignerFactory(module, applicationProvider, signerProvider);
  }

  public static RsaRequestSigner provideRSARequestSigner(ApolloModule instance,
      Application application, ApiSigner signer) {
    return Preconditions.checkNotNull(instance.provideRSARequestSigner(application, signer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
