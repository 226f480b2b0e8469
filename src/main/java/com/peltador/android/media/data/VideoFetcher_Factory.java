package com.peltador.android.media.data;

import android.content.res.Resources;

import com.peltador.android.utils.AppPreferencesManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for VideoFetcher: create stores three providers, newInstance builds from ready
 * dependencies, and get resolves the providers and passes their results to newInstance.
 */
public final class VideoFetcher_Factory
  implements Factory<VideoFetcher>
{
  private final Provider<AppPreferencesManager> appPreferencesManagerProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<VideoApi> videoApiProvider;
  
  /**
   * Argument order matches the VideoFetcher constructor: API, preferences, resources.
   */
  public VideoFetcher_Factory(Provider<VideoApi> videoApiProvider, Provider<AppPreferencesManager> appPreferencesManagerProvider, Provider<Resources> resourcesProvider)
  {
    this.videoApiProvider = videoApiProvider;
    this.appPreferencesManagerProvider = appPreferencesManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }
  
  public static VideoFetcher_Factory create(Provider<VideoApi> videoApiProvider, Provider<AppPreferencesManager> appPreferencesManagerProvider, Provider<Resources> resourcesProvider)
  {
    return new VideoFetcher_Factory(videoApiProvider, appPreferencesManagerProvider, resourcesProvider);
  }
  
  /**
   * Has to share the package with VideoFetcher, whose constructor is package-private.
   */
  public static VideoFetcher newInstance(VideoApi videoApi, AppPreferencesManager appPreferencesManager, Resources resources)
  {
    return new VideoFetcher(videoApi, appPreferencesManager, resources);
  }
  
  @Override
  public VideoFetcher get()
  {
    // Calls each provider once per get and returns a new VideoFetcher every time; nothing is
    // cached here.
    return newInstance(this.videoApiProvider.get(), this.appPreferencesManagerProvider.get(), this.resourcesProvider.get());
  }
}
