/*
 * Static helpers that build a new VideoCustomAdParamProvider on each call, passing every
 * dependency straight to its constructor. newInstance only delegates to
 * createVideoCustomAdParamProvider, so both routes behave identically and nothing is cached.
 */
package com.peltador.android.ad.params;

import com.peltador.android.ad.params.video.VideoAutoPlayParam;
import com.peltador.android.ad.params.video.VideoDurationParam;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.ConsentSource;
import unnamed.VideoAdParamHelper;
import unnamed.VideoAdParams;

public final class VideoCustomAdParamProviderFactory {
  /**
   * Arguments are forwarded by position, so their order must match the constructor's parameter
   * list, and none is null-checked here.
   */
  public static VideoCustomAdParamProvider createVideoCustomAdParamProvider(
      VideoAdParamHelper videoNoAdsParam, VideoDurationParam videoDurationParam,
      VideoAutoPlayParam videoAutoPlayParam, AdParamsBuilder baseAdParamsBuilder,
      VideoAdParams videoOrientationParam, ConsentSource purrManagerClient,
      CoroutineDispatcher ioDispatcher) {
    // abraKVPs is not among these arguments; it is assigned separately through
    // VideoCustomAdParamProviderMembersInjector.
    return new VideoCustomAdParamProvider(videoNoAdsParam, videoDurationParam, videoAutoPlayParam,
        baseAdParamsBuilder, videoOrientationParam, purrManagerClient, ioDispatcher);
  }

  public static VideoCustomAdParamProvider newInstance(
      VideoAdParamHelper videoNoAdsParam, VideoDurationParam videoDurationParam,
      VideoAutoPlayParam videoAutoPlayParam, AdParamsBuilder baseAdParamsBuilder,
      VideoAdParams videoOrientationParam, ConsentSource purrManagerClient,
      CoroutineDispatcher ioDispatcher) {
    return createVideoCustomAdParamProvider(videoNoAdsParam, videoDurationParam, videoAutoPlayParam,
        baseAdParamsBuilder, videoOrientationParam, purrManagerClient, ioDispatcher);
  }
}
