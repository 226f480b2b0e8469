package com.peltador.android.now.view;

/**
 * BaseFragment casts its activity's component to this type to inject the Now fragment.
 */
public interface NowFragmentInjector {
  void inject(NowFragment nowFragment);
}
