/*
 * Produces the CmsContentSource for injection. get resolves five dependencies from their
 * providers: the Application, a Retrofit.Builder, the CmsEnvironment, the DeviceConfig and a
 * UrlSigningInterceptor. It forwards them in that order to provideCmsClient, which delegates to
 * NetworkModule.INSTANCE. The static method can also be called directly with already-built
 * arguments, bypassing the providers.
 */
package com.peltador.android.network;

import android.app.Application;

import com.peltador.android.internal.auth.signing.UrlSigningInterceptor;
import com.peltador.android.internal.cms.CmsContentSource;
import com.peltador.android.internal.cms.CmsEnvironment;

import retrofit2.Retrofit;

import unnamed.DeviceConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CmsClientProvider implements Factory<CmsContentSource> {
  private final Provider<Application> applicationProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * CmsEnvironmentProvider in this package is a Factory of this type, so it can serve as this
   * provider.
   */
  private final Provider<CmsEnvironment> environmentProvider;

  private final Provider<DeviceConfig> configProvider;

  private final Provider<UrlSigningInterceptor> urlSigningResponseInterceptorProvider;

  public CmsClientProvider(Provider<Application> applicationProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<CmsEnvironment> environmentProvider,
      Provider<DeviceConfig> configProvider,
      Provider<UrlSigningInterceptor> urlSigningResponseInterceptorProvider) {
    this.applicationProvider = applicationProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.environmentProvider = environmentProvider;
    this.configProvider = configProvider;
    this.urlSigningResponseInterceptorProvider = urlSigningResponseInterceptorProvider;
  }

  @Override
  public CmsContentSource get() {
    // Each get call asks every provider anew, in field order, so a provider that builds a new
    // object per call gives each CmsContentSource its own dependency.
    return provideCmsClient(applicationProvider.get(), retrofitBuilderProvider.get(),
        environmentProvider.get(), configProvider.get(), urlSigningResponseInterceptorProvider.get());
  }

  public static CmsContentSource provideCmsClient(Application application,
      Retrofit.Builder retrofitBuilder, CmsEnvironment environment, DeviceConfig config,
      UrlSigningInterceptor urlSigningResponseInterceptor) {
    // A null from the module causes checkNotNull to throw rather than returning null.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideCmsClient(application, retrofitBuilder, environment, config, urlSigningResponseInterceptor));
  }
}
