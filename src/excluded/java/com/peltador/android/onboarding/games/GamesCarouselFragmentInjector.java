/*
 * Interface that the generated component must implement so that GamesCarouselFragmentBase can
 * inject an OnboardingGamesFragment.
 */
package com.peltador.android.onboarding.games;

public interface GamesCarouselFragmentInjector {
  void inject(OnboardingGamesFragment fragment);
}
