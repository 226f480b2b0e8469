package com.peltador.android.onboarding;

/**
 * Interface that the generated component must implement so UpsellCarouselFragmentBase can inject
 * an UpsellCarouselFragment.
 */
public interface UpsellCarouselFragmentInjector {
  void inject(UpsellCarouselFragment fragment);
}
