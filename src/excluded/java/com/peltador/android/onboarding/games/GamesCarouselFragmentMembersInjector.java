/*
 * Dagger members injector that gives an OnboardingGamesFragment its onboardingFlowCoordinator and
 * eventTrackerClient. The two Providers are stored at construction and queried once each per
 * injectMembers call, coordinator first. The static create and setters let generated code inject
 * without holding this object. The setters write the fragment's fields directly, so those fields
 * must be visible to this package.
 */
package com.peltador.android.onboarding.games;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.onboarding.OnboardingFlowCoordinator;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class GamesCarouselFragmentMembersInjector implements MembersInjector<OnboardingGamesFragment> {
  private final Provider<OnboardingFlowCoordinator> onboardingFlowCoordinatorProvider;
  private final Provider<EventTrackerClient> eventTrackerClientProvider;

  public GamesCarouselFragmentMembersInjector(Provider<OnboardingFlowCoordinator> onboardingFlowCoordinatorProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider) {
    this.onboardingFlowCoordinatorProvider = onboardingFlowCoordinatorProvider;
    this.eventTrackerClientProvider = eventTrackerClientProvider;
  }

  @Override
  public void injectMembers(OnboardingGamesFragment instance) {
    // Every call fetches fresh values from the providers and overwrites the fields; nothing is
    // cached.
    injectOnboardingFlowCoordinator(instance, onboardingFlowCoordinatorProvider.get());
    injectEventTrackerClient(instance, eventTrackerClientProvider.get());
  }

  /**
   * Returns a new injector each time, identical to calling the constructor.
   */
  public static MembersInjector<OnboardingGamesFragment> create(Provider<OnboardingFlowCoordinator> onboardingFlowCoordinatorProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider) {
    return new GamesCarouselFragmentMembersInjector(onboardingFlowCoordinatorProvider, eventTrackerClientProvider);
  }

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
