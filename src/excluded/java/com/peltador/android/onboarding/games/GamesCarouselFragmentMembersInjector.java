package com.peltador.android.onboarding.games;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.onboarding.OnboardingFlowCoordinator;
import dagger.MembersInjector;


public final class GamesCarouselFragmentMembersInjector implements MembersInjector<OnboardingGamesFragment> {
  /**
   * Direct field writes, so onboardingFlowCoordinator and eventTrackerClient must stay non-private
   * in OnboardingGamesFragment. Null is stored as is.
   */
  public static void injectOnboardingFlowCoordinator(
      OnboardingGamesFragment instance,
      OnboardingFlowCoordinator onboardingFlowCoordinator) {
    instance.onboardingFlowCoordinator = onboardingFlowCoordinator;
  }

  public static void injectEventTrackerClient(
      OnboardingGamesFragment instance, EventTrackerClient eventTrackerClient) {
    instance.eventTrackerClient = eventTrackerClient;
  }
}
