package com.peltador.android.network;

import android.app.Application;

import com.peltador.android.internal.auth.signing.UrlSigningInterceptor;
import com.peltador.android.internal.cms.CmsContentSource;
import com.peltador.android.internal.cms.CmsEnvironment;

import retrofit2.Retrofit;

import unnamed.DeviceConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmsClientProvider implements Factory<CmsContentSource> {
  /**
   * Shares the UrlSigningInterceptor type with AuthProvider, and SigningProvider builds that type.
   */
  public static CmsContentSource provideCmsClient(Application application,
      Retrofit.Builder retrofitBuilder, CmsEnvironment environment, DeviceConfig config,
      UrlSigningInterceptor urlSigningResponseInterceptor) {
    // Needs the builder, environment and device config to be available as well.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideCmsClient(application, retrofitBuilder, environment, config, urlSigningResponseInterceptor));
  }
}
