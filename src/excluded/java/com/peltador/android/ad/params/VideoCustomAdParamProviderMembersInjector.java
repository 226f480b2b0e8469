/*
 * Assigns the abraKVPs field of an already built VideoCustomAdParamProvider. create() wraps the
 * provider, and injectMembers fetches a value and hands it to the static injectAbraKVPs.
 */
package com.peltador.android.ad.params;

import com.peltador.android.ad.AbraAdTargeting;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class VideoCustomAdParamProviderMembersInjector implements MembersInjector<VideoCustomAdParamProvider> {
  private final Provider<AbraAdTargeting> abraKVPsProvider;

  public VideoCustomAdParamProviderMembersInjector(Provider<AbraAdTargeting> abraKVPsProvider) {
    this.abraKVPsProvider = abraKVPsProvider;
  }

  @Override
  public void injectMembers(VideoCustomAdParamProvider instance) {
    // The provider is queried on each injection, so each instance gets whatever the provider
    // returns at that moment.
    injectAbraKVPs(instance, abraKVPsProvider.get());
  }

  public static MembersInjector<VideoCustomAdParamProvider> create(Provider<AbraAdTargeting> abraKVPsProvider) {
    return new VideoCustomAdParamProviderMembersInjector(abraKVPsProvider);
  }

  /**
   * Writes the field directly, so abraKVPs must stay reachable from this package.
   */
  public static void injectAbraKVPs(VideoCustomAdParamProvider instance, AbraAdTargeting abraKVPs) {
    instance.abraKVPs = abraKVPs;
  }
}
