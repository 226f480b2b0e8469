package com.peltador.android.onboarding.compose

import com.peltador.android.utils.AppPreferences
import com.peltador.statsig.StatsigNewsParameterStore
import unnamed.OnboardingState
import unnamed.SubauthClient

/**
 * Moves the onboarding flow on: to the next step of the current source, or, when a trigger comes
 * from outside the step list (the reader signed in), onto the source that fits the reader now.
 */
class OnboardingFlowCoordinator(
    private val subauthClient: SubauthClient,
    private val onboardingController: OnboardingController,
    private val appPreferences: AppPreferences,
) {

    fun advance() {
        onboardingController.advanceStep()
    }

    /** Switches the flow to the reader's source and goes to the step that source gives [trigger]. */
    fun handleTrigger(trigger: OnboardingTrigger) {
        onboardingController.setType(OnboardingStateMapper.toUiState(onboardingState()), trigger = trigger)
    }

    private fun onboardingState(): OnboardingState {
        // Both triggers come with an existing account (a sign-in, or a signed-in reader sent on),
        // so neither is a registration.
        val registrationType = RegistrationType.Returning
        val showsPanels = StatsigNewsParameterStore.subOnboardingPanelsStepFeatureGateEnabled
        return OnboardingState(
            // finishOnboarding clears the fresh-install flag, so a reader who finished
            // onboarding before is a returning user.
            isReturningUser = !appPreferences.getBoolean(FRESH_INSTALL_KEY, true),
            isNewsSubscriber = subauthClient.isSubscriber(),
            isExistingFreeMonthSubscriber = subauthClient.isInFreeMonth(),
            isNewsSubscriberFlowEnabled = StatsigNewsParameterStore.subOnboardingEnabled,
            isRegistration = registrationType == RegistrationType.New,
            isFreeMonthOffer = StatsigNewsParameterStore.freeMonthAppRedemptionEnabled,
            hasPanels = showsPanels,
            details = registrationType,
            newsSubscriberDetails = showsPanels,
        )
    }

    private companion object {
        const val FRESH_INSTALL_KEY = "FreshInstallLaunch"
    }
}
