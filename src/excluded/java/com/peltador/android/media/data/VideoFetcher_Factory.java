package com.peltador.android.media.data;

import android.content.res.Resources;

import com.peltador.android.utils.AppPreferencesManager;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

/**
 * Factory for VideoFetcher that creates a fresh instance on every get() call and keeps no instance
 * of its own.
 */
public final class VideoFetcher_Factory
  implements DependencyFactory<VideoFetcher>
{
  private final DependencyProvider<AppPreferencesManager> appPreferencesManagerProvider;
  private final DependencyProvider<Resources> resourcesProvider;
  private final DependencyProvider<VideoApi> videoApiProvider;
  
  public VideoFetcher_Factory(DependencyProvider<VideoApi> videoApiProvider, DependencyProvider<AppPreferencesManager> appPreferencesManagerProvider, DependencyProvider<Resources> resourcesProvider)
  {
    this.videoApiProvider = videoApiProvider;
    this.appPreferencesManagerProvider = appPreferencesManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }
  
  public static VideoFetcher_Factory create(DependencyProvider<VideoApi> videoApiProvider, DependencyProvider<AppPreferencesManager> appPreferencesManagerProvider, DependencyProvider<Resources> resourcesProvider)
  {
    return new VideoFetcher_Factory(videoApiProvider, appPreferencesManagerProvider, resourcesProvider);
  }
  
  /**
   * Constructs from resolved dependencies, skipping the providers.
   */
  public static VideoFetcher newInstance(VideoApi videoApi, AppPreferencesManager appPreferencesManager, Resources resources)
  {
    return new VideoFetcher(videoApi, appPreferencesManager, resources);
  }
  
  @Override
  public VideoFetcher get()
  {
    // The providers are queried at get() time rather than at construction, so each call may pass
    // through different instances if the providers return new ones.
    return newInstance(this.videoApiProvider.get(), this.appPreferencesManagerProvider.get(), this.resourcesProvider.get());
  }
}
