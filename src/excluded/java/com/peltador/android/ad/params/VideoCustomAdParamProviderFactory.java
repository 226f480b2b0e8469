package com.peltador.android.ad.params;

import com.peltador.android.ad.params.video.VideoAutoPlayParam;
import com.peltador.android.ad.params.video.VideoDurationParam;
import com.peltador.android.ad.params.video.VideoOrientationParam;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import unnamed.PurrManagerClient;

public final class VideoCustomAdParamProviderFactory implements Factory<VideoCustomAdParamProvider> {
  /**
   * Creates a new provider on each call. abraKVPs is not a constructor argument and is set by
   * VideoCustomAdParamProviderMembersInjector.
   */
  public static VideoCustomAdParamProvider createVideoCustomAdParamProvider(
      VideoNoAdsParam videoNoAdsParam, VideoDurationParam videoDurationParam,
      VideoAutoPlayParam videoAutoPlayParam, AdParamsBuilder baseAdParamsBuilder,
      VideoOrientationParam videoOrientationParam, PurrManagerClient purrManagerClient,
      CoroutineDispatcher ioDispatcher) {
    return new VideoCustomAdParamProvider(videoNoAdsParam, videoDurationParam, videoAutoPlayParam,
        baseAdParamsBuilder, videoOrientationParam, purrManagerClient, ioDispatcher);
  }
}
