package com.peltador.android.media.data;

import com.google.gson.Gson;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

/**
 * Factory that creates a new VideoPlaylistStore on every get(), so any store state is per instance
 * unless the graph scopes it.
 */
public final class VideoPlaylistStore_Factory
  implements DependencyFactory<VideoPlaylistStore>
{
  private final DependencyProvider<PlaylistFetcher> fetcherProvider;
  private final DependencyProvider<Gson> gsonProvider;
  
  public VideoPlaylistStore_Factory(DependencyProvider<PlaylistFetcher> fetcherProvider, DependencyProvider<Gson> gsonProvider)
  {
    this.fetcherProvider = fetcherProvider;
    this.gsonProvider = gsonProvider;
  }
  
  public static VideoPlaylistStore_Factory create(DependencyProvider<PlaylistFetcher> fetcherProvider, DependencyProvider<Gson> gsonProvider)
  {
    return new VideoPlaylistStore_Factory(fetcherProvider, gsonProvider);
  }
  
  public static VideoPlaylistStore newInstance(PlaylistFetcher fetcher, Gson gson)
  {
    return new VideoPlaylistStore(fetcher, gson);
  }
  
  @Override
  public VideoPlaylistStore get()
  {
    // The fetcher and Gson are resolved at each get() call.
    return newInstance(this.fetcherProvider.get(), this.gsonProvider.get());
  }
}
