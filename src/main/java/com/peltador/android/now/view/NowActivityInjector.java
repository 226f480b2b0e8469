package com.peltador.android.now.view;

/**
 * BaseNowActivity.inject() casts its component to this type before injecting.
 */
public interface NowActivityInjector {
  void inject(NowActivity nowActivity);
}
