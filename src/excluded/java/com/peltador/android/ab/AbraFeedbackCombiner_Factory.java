/*
 * Supplies AbraFeedbackCombiner instances for dependency injection: create wraps two providers in
 * a factory, and each get call pulls a RemoteConfig and a FeatureFlagUtil from them and passes
 * both to newInstance, which calls the constructor. The factory caches no combiner itself, so
 * whether get hands out shared objects depends only on what the providers return.
 */
package com.peltador.android.ab;

import com.peltador.android.utils.FeatureFlagUtil;

import unnamed.RemoteConfig;
import unnamed.ac1;
import unnamed.fb1;

public final class AbraFeedbackCombiner_Factory implements fb1<AbraFeedbackCombiner> {
  private final ac1<RemoteConfig> remoteConfigProvider;

  private final ac1<FeatureFlagUtil> featureFlagUtilProvider;

  public AbraFeedbackCombiner_Factory(ac1<RemoteConfig> remoteConfigProvider, ac1<FeatureFlagUtil> featureFlagUtilProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.featureFlagUtilProvider = featureFlagUtilProvider;
  }

  @Override
  public AbraFeedbackCombiner get() {
    return newInstance(remoteConfigProvider.get(), featureFlagUtilProvider.get());
  }

  public static AbraFeedbackCombiner_Factory create(ac1<RemoteConfig> remoteConfigProvider, ac1<FeatureFlagUtil> featureFlagUtilProvider) {
    return new AbraFeedbackCombiner_Factory(remoteConfigProvider, featureFlagUtilProvider);
  }

  public static AbraFeedbackCombiner newInstance(RemoteConfig remoteConfig, FeatureFlagUtil featureFlagUtil) {
    return new AbraFeedbackCombiner(remoteConfig, featureFlagUtil);
  }
}
