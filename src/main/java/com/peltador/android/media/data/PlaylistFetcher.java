/*
 * Fetches a playlist's raw response body by its Long ID, as the Fetcher behind a store. On each
 * fetch it picks a base string from the environment preference, appends the ID and passes the
 * result to VideoApi as the request URL.
 */
package com.peltador.android.media.data;

import android.content.res.Resources;

import com.peltador.android.external.store3.base.Fetcher;
import com.peltador.android.utils.AppPreferencesManager;
import com.peltador.android.video.VideoPlaylistEnv;

import io.reactivex.Single;

import okio.BufferedSource;

public class PlaylistFetcher implements Fetcher<BufferedSource, Long>
{
  private final AppPreferencesManager appPreferencesManager;
  private Resources resources;
  private final VideoApi videoApi;
  
  PlaylistFetcher(VideoApi videoApi, AppPreferencesManager appPreferencesManager, Resources resources)
  {
    this.videoApi = videoApi;
    this.appPreferencesManager = appPreferencesManager;
    this.resources = resources;
  }
  
  // Base URL of the playlist API for the configured environment
  private String getPlaylistEnv()
  {
    int stringResource;
    // Read on every call, so a change of environment applies to the next fetch without rebuilding
    // this object.
    if (this.appPreferencesManager.isProductionEnvironment()) {
      stringResource = VideoPlaylistEnv.PRODUCTION.getStringResource();
    } else {
      stringResource = VideoPlaylistEnv.STAGING.getStringResource();
    }
    return this.resources.getString(stringResource);
  }
  
  @Override
  public Single<BufferedSource> fetch(Long playlistId)
  {
    // Plain concatenation: base "B" and ID 42 give "B42", and a null ID would be appended as the
    // text null.
    return this.videoApi.fetch(getPlaylistEnv() + playlistId);
  }
}
