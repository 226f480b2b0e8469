/*
 * Builds a GeoIPApi by handing Resources and a Retrofit.Builder to SubAuthModule.provideGeoIpApi.
 * Each get call takes both values fresh from their providers. The factory keeps no result, so
 * every call runs the module method again. The static create and provideGeoIPApi let callers build
 * the factory, or the API itself, without going through an existing factory instance.
 */
package com.peltador.android.subauth.injection;

import android.content.res.Resources;

import com.peltador.android.subauth.geo.GeoIPApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GeoIPApiFactory implements Factory<GeoIPApi> {
  private final SubAuthModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public GeoIPApiFactory(SubAuthModule module, Provider<Resources> resourcesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public GeoIPApi get() {
    // Both providers are queried before the module runs, so a provider that fails stops the call
    // before provideGeoIpApi is reached.
    return provideGeoIPApi(module, resourcesProvider.get(), retrofitBuilderProvider.get());
  }

  public static GeoIPApiFactory create(SubAuthModule module,
      Provider<Resources> resourcesProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new GeoIPApiFactory(module, resourcesProvider, retrofitBuilderProvider);
  }

  /**
   * Passes resources before the Retrofit.Builder, matching provideGeoIpApi, and returns its result
   * through Preconditions.checkNotNull.
   */
  public static GeoIPApi provideGeoIPApi(SubAuthModule instance, Resources resources,
      Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNull(instance.provideGeoIpApi(resources, retrofitBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
