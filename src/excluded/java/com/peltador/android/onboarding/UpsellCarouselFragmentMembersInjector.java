/*
 * Dagger members injector that sets four fields on an UpsellCarouselFragment: ecommClient,
 * launchProductLandingHelper, onboardingFlowCoordinator and eventTrackerClient. The constructor
 * only stores the Providers; nothing is fetched until injectMembers runs. At that point each
 * Provider's get is called once, in the order listed, and the value is assigned through the
 * matching static setter. The setters and create are static so generated code can call them
 * directly. Each setter writes a field of the fragment that this package can reach.
 */
package com.peltador.android.onboarding;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.entitlements.LoginController;
import com.peltador.android.navigation.CampaignRegiNavigator;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class UpsellCarouselFragmentMembersInjector implements MembersInjector<UpsellCarouselFragment> {
  private final Provider<LoginController> ecommClientProvider;
  /**
   * Supplies the CampaignRegiNavigator that ends up in the fragment's launchProductLandingHelper
   * field.
   */
  private final Provider<CampaignRegiNavigator> launchProductLandingHelperProvider;
  private final Provider<OnboardingFlowCoordinator> onboardingFlowCoordinatorProvider;
  private final Provider<EventTrackerClient> eventTrackerClientProvider;

  public UpsellCarouselFragmentMembersInjector(Provider<LoginController> ecommClientProvider,
      Provider<CampaignRegiNavigator> launchProductLandingHelperProvider,
      Provider<OnboardingFlowCoordinator> onboardingFlowCoordinatorProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider) {
    this.ecommClientProvider = ecommClientProvider;
    this.launchProductLandingHelperProvider = launchProductLandingHelperProvider;
    this.onboardingFlowCoordinatorProvider = onboardingFlowCoordinatorProvider;
    this.eventTrackerClientProvider = eventTrackerClientProvider;
  }

  @Override
  public void injectMembers(UpsellCarouselFragment instance) {
    // Order matters only if the providers have side effects; each get happens exactly once per
    // call.
    injectEcommClient(instance, ecommClientProvider.get());
    injectLaunchProductLandingHelper(instance, launchProductLandingHelperProvider.get());
    injectOnboardingFlowCoordinator(instance, onboardingFlowCoordinatorProvider.get());
    injectEventTrackerClient(instance, eventTrackerClientProvider.get());
  }

  /**
   * Same as the constructor; returns a new injector for every call.
   */
  public static MembersInjector<UpsellCarouselFragment> create(Provider<LoginController> ecommClientProvider,
      Provider<CampaignRegiNavigator> launchProductLandingHelperProvider,
      Provider<OnboardingFlowCoordinator> onboardingFlowCoordinatorProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider) {
    return new UpsellCarouselFragmentMembersInjector(ecommClientProvider, launchProductLandingHelperProvider, onboardingFlowCoordinatorProvider, eventTrackerClientProvider);
  }

  /**
   * Direct assignment with no checks, so a later injection overwrites an earlier value.
   */
  public static void injectEcommClient(
      UpsellCarouselFragment instance, LoginController ecommClient) {
    instance.ecommClient = ecommClient;
  }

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
