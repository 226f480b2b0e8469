/*
 * Fetches a video's raw response body by its Long ID, as the Fetcher behind a store. Each fetch
 * chooses a base string from the environment preference, appends the ID and passes it to VideoApi
 * as the request URL.
 */
package com.peltador.android.media.data;

import android.content.res.Resources;

import com.peltador.android.external.store3.base.Fetcher;
import com.peltador.android.utils.AppPreferencesManager;
import com.peltador.android.video.VideoEnv;

import io.reactivex.Single;

import okio.BufferedSource;

public class VideoFetcher
  implements Fetcher<BufferedSource, Long>
{
  private final AppPreferencesManager appPreferencesManager;
  private Resources resources;
  private final VideoApi videoApi;
  
  VideoFetcher(VideoApi videoApi, AppPreferencesManager appPreferencesManager, Resources resources)
  {
    this.videoApi = videoApi;
    this.appPreferencesManager = appPreferencesManager;
    this.resources = resources;
  }
  
  // Base URL of the video API for the configured environment
  private String getVideoEnv()
  {
    int stringResource;
    // Checked per call, so switching environment affects the very next fetch.
    if (this.appPreferencesManager.isProductionEnvironment()) {
      stringResource = VideoEnv.PRODUCTION.getStringResource();
    } else {
      stringResource = VideoEnv.STAGING.getStringResource();
    }
    return this.resources.getString(stringResource);
  }
  
  @Override
  public Single<BufferedSource> fetch(Long videoId)
  {
    // Plain concatenation: base "B" and ID 7 give "B7", and a null ID is appended as the text
    // null.
    return this.videoApi.fetch(getVideoEnv() + videoId);
  }
}
