package com.peltador.android.onboarding;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.entitlements.LoginController;
import dagger.MembersInjector;


public final class RegistrationUpsellFragmentMembersInjector implements MembersInjector<RegistrationUpsellFragment> {
  /**
   * These are plain field writes, so ecomm, onboardingFlowCoordinator and eventTrackerClient must
   * stay non-private and visible to this package. Null is stored as is.
   */
  public static void injectEcomm(RegistrationUpsellFragment instance, LoginController ecomm) {
    instance.ecomm = ecomm;
  }

  public static void injectOnboardingFlowCoordinator(
      RegistrationUpsellFragment instance,
      OnboardingFlowCoordinator onboardingFlowCoordinator) {
    instance.onboardingFlowCoordinator = onboardingFlowCoordinator;
  }

  public static void injectEventTrackerClient(
      RegistrationUpsellFragment instance, EventTrackerClient eventTrackerClient) {
    instance.eventTrackerClient = eventTrackerClient;
  }
}
