/*
 * Maps an OnboardingState to one OnboardingSource variant by testing its flags in a fixed order,
 * and the first rule that matches wins.
 */
package com.peltador.android.onboarding.compose;

import unnamed.OnboardingState;

public abstract class OnboardingStateMapper {
    /** UI-state factory for OnboardingState — selects the correct OnboardingSource variant. */
    public static final OnboardingSource toUiState(OnboardingState onboardingState) {
        // getClass() only forces a NullPointerException for a null state before any flag is read.
        onboardingState.getClass();
        if (onboardingState.isReturningUser()) {
            return new OnboardingSource.ReturningUser(onboardingState.getDetails());
        }
        // With news=true, freeMonth=false and flowEnabled=false, the result is ReturningUser.
        if (onboardingState.isNewsSubscriber() && !onboardingState.isExistingFreeMonthSubscriber() && !onboardingState.isNewsSubscriberFlowEnabled()) {
            return new OnboardingSource.ReturningUser(onboardingState.getDetails());
        }
        // Reached here only when the flow is enabled, because the disabled case returned above.
        if (onboardingState.isNewsSubscriber() && !onboardingState.isExistingFreeMonthSubscriber()) {
            return new OnboardingSource.ReturningNewsSubscriber(onboardingState.getNewsSubscriberDetails());
        }
        // Existing free-month subscribers land here whether or not they are news subscribers.
        if (onboardingState.isExistingFreeMonthSubscriber()) {
            return OnboardingSource.ExistingFreeMonthSubscriber.INSTANCE;
        }
        if (!onboardingState.isRegistration()) {
            return new OnboardingSource.ReturningUser(onboardingState.getDetails());
        }
        // This must come before the plain free-month check, or the panels variant could never be
        // chosen.
        if (onboardingState.isFreeMonthOffer() && onboardingState.hasPanels()) {
            return new OnboardingSource.RegistrationFreeMonthWithPanels(onboardingState.getDetails());
        }
        if (onboardingState.isFreeMonthOffer()) {
            return new OnboardingSource.RegistrationFreeMonth(onboardingState.getDetails());
        }
        if (onboardingState.hasPanels()) {
            return new OnboardingSource.RegistrationStandardWithPanels(onboardingState.getDetails());
        }
        return new OnboardingSource.RegistrationStandard(onboardingState.getDetails());
    }
}
