package com.peltador.android.onboarding;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.entitlements.LoginController;
import com.peltador.android.navigation.CampaignRegiNavigator;
import dagger.MembersInjector;


public final class UpsellCarouselFragmentMembersInjector implements MembersInjector<UpsellCarouselFragment> {
  /**
   * Plain field writes, so ecommClient, launchProductLandingHelper, onboardingFlowCoordinator and
   * eventTrackerClient must stay non-private and visible to this package.
   */
  public static void injectEcommClient(
      UpsellCarouselFragment instance, LoginController ecommClient) {
    instance.ecommClient = ecommClient;
  }

  /**
   * None of these methods checks for null, so null arguments are stored as is.
   */
  public static void injectLaunchProductLandingHelper(
      UpsellCarouselFragment instance, CampaignRegiNavigator launchProductLandingHelper) {
    instance.launchProductLandingHelper = launchProductLandingHelper;
  }

  public static void injectOnboardingFlowCoordinator(
      UpsellCarouselFragment instance,
      OnboardingFlowCoordinator onboardingFlowCoordinator) {
    instance.onboardingFlowCoordinator = onboardingFlowCoordinator;
  }

  public static void injectEventTrackerClient(
      UpsellCarouselFragment instance, EventTrackerClient eventTrackerClient) {
    instance.eventTrackerClient = eventTrackerClient;
  }
}
