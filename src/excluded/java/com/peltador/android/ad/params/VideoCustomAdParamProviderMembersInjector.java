package com.peltador.android.ad.params;

import com.peltador.android.ad.AbraAdTargeting;
import dagger.MembersInjector;


public final class VideoCustomAdParamProviderMembersInjector implements MembersInjector<VideoCustomAdParamProvider> {
  public static void injectAbraKVPs(VideoCustomAdParamProvider instance, AbraAdTargeting abraKVPs) {
    // Writes the field directly, so abraKVPs must stay visible within this package.
    instance.abraKVPs = abraKVPs;
  }
}
