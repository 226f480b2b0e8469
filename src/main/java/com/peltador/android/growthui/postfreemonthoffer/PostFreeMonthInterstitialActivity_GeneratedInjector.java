package com.peltador.android.growthui.postfreemonthoffer;

/**
 * Hilt's generated injector of {@link PostFreeMonthInterstitialActivity}: the activity component
 * implements it, and the screen's Hilt base casts the component to it.
 */
public interface PostFreeMonthInterstitialActivity_GeneratedInjector {
  void inject(PostFreeMonthInterstitialActivity activity);
}
