/*
 * Dagger factory for PlaylistFetcher: create wraps three providers, newInstance builds from ready
 * dependencies, and get joins the two by asking each provider and calling newInstance.
 */
package com.peltador.android.media.data;

import android.content.res.Resources;

import com.peltador.android.utils.AppPreferencesManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaylistFetcher_Factory
  implements Factory<PlaylistFetcher>
{
  private final Provider<AppPreferencesManager> appPreferencesManagerProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<VideoApi> videoApiProvider;
  
  /**
   * Parameters follow the PlaylistFetcher constructor's order: API, preferences, then resources.
   */
  public PlaylistFetcher_Factory(Provider<VideoApi> videoApiProvider, Provider<AppPreferencesManager> appPreferencesManagerProvider, Provider<Resources> resourcesProvider)
  {
    this.videoApiProvider = videoApiProvider;
    this.appPreferencesManagerProvider = appPreferencesManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }
  
  public static PlaylistFetcher_Factory create(Provider<VideoApi> videoApiProvider, Provider<AppPreferencesManager> appPreferencesManagerProvider, Provider<Resources> resourcesProvider)
  {
    return new PlaylistFetcher_Factory(videoApiProvider, appPreferencesManagerProvider, resourcesProvider);
  }
  
  /**
   * Must sit in the same package, since the PlaylistFetcher constructor is package-private.
   */
  public static PlaylistFetcher newInstance(VideoApi videoApi, AppPreferencesManager appPreferencesManager, Resources resources)
  {
    return new PlaylistFetcher(videoApi, appPreferencesManager, resources);
  }
  
  @Override
  public PlaylistFetcher get()
  {
    // Asks every provider anew and builds a new PlaylistFetcher on each call; the factory itself
    // holds no instance.
    return newInstance(this.videoApiProvider.get(), this.appPreferencesManagerProvider.get(), this.resourcesProvider.get());
  }
}
