package com.peltador.android.media.data;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a VideoPlaylistStore from a PlaylistFetcher provider and a Gson
 * provider.
 */
public final class VideoPlaylistStore_Factory
  implements Factory<VideoPlaylistStore>
{
  private final Provider<PlaylistFetcher> fetcherProvider;
  private final Provider<Gson> gsonProvider;
  
  public VideoPlaylistStore_Factory(Provider<PlaylistFetcher> fetcherProvider, Provider<Gson> gsonProvider)
  {
    this.fetcherProvider = fetcherProvider;
    this.gsonProvider = gsonProvider;
  }
  
  public static VideoPlaylistStore_Factory create(Provider<PlaylistFetcher> fetcherProvider, Provider<Gson> gsonProvider)
  {
    return new VideoPlaylistStore_Factory(fetcherProvider, gsonProvider);
  }
  
  /**
   * Builds straight from ready dependencies, without touching the providers.
   */
  public static VideoPlaylistStore newInstance(PlaylistFetcher fetcher, Gson gson)
  {
    return new VideoPlaylistStore(fetcher, gson);
  }
  
  @Override
  public VideoPlaylistStore get()
  {
    // Asks both providers and constructs a new store on each call, so two get calls return two
    // separate stores.
    return newInstance(this.fetcherProvider.get(), this.gsonProvider.get());
  }
}
