/*
 * Dagger members injector that fills the ecomm, onboardingFlowCoordinator and eventTrackerClient
 * fields of a RegistrationUpsellFragment. Each Provider is asked for a value once per
 * injectMembers call, in a fixed order, and the value is written straight into the fragment's
 * field through a static setter. The static setters and create let generated code inject a
 * fragment without keeping an instance of this class, which requires the fragment's fields to be
 * reachable from this package.
 */
package com.peltador.android.onboarding;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.entitlements.LoginController;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class RegistrationUpsellFragmentMembersInjector implements MembersInjector<RegistrationUpsellFragment> {
  private final Provider<LoginController> ecommProvider;
  private final Provider<OnboardingFlowCoordinator> onboardingFlowCoordinatorProvider;
  private final Provider<EventTrackerClient> eventTrackerClientProvider;

  public RegistrationUpsellFragmentMembersInjector(Provider<LoginController> ecommProvider,
      Provider<OnboardingFlowCoordinator> onboardingFlowCoordinatorProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider) {
    this.ecommProvider = ecommProvider;
    this.onboardingFlowCoordinatorProvider = onboardingFlowCoordinatorProvider;
    this.eventTrackerClientProvider = eventTrackerClientProvider;
  }

  @Override
  public void injectMembers(RegistrationUpsellFragment instance) {
    // This class caches nothing, so whether a repeat injection gets the same objects depends only
    // on how each Provider is bound.
    injectEcomm(instance, ecommProvider.get());
    injectOnboardingFlowCoordinator(instance, onboardingFlowCoordinatorProvider.get());
    injectEventTrackerClient(instance, eventTrackerClientProvider.get());
  }

  /**
   * Factory equivalent to the constructor for code that needs a MembersInjector.
   */
  public static MembersInjector<RegistrationUpsellFragment> create(Provider<LoginController> ecommProvider,
      Provider<OnboardingFlowCoordinator> onboardingFlowCoordinatorProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider) {
    return new RegistrationUpsellFragmentMembersInjector(ecommProvider, onboardingFlowCoordinatorProvider, eventTrackerClientProvider);
  }

  /**
   * Plain field write with no null check, so a null from the provider ends up stored as null.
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
