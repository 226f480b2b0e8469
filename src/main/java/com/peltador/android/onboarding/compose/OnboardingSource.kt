package com.peltador.android.onboarding.compose

import com.peltador.android.growthui.common.models.DataConfigId

/**
 * Concrete definitions of onboarding sources with their step lists.
 * Each source determines which onboarding screens to show.
 */
sealed class OnboardingSource(
    val steps: List<OnboardingStep>,
    val offerDataConfigId: DataConfigId?,
    val isReturning: Boolean = false,
) {
    /** Account registration with Free Month. */
    data class RegistrationFreeMonth(val registrationType: RegistrationType) : OnboardingSource(
        steps = listOf(
            OnboardingStep.PostAuthPlaceholder,
            OnboardingStep.FreeMonthRedemption,
            OnboardingStep.FreeMonthOnboardingPlaceholder,
            OnboardingStep.FreeMonthNotifications,
            OnboardingStep.CompleteStep,
        ),
        offerDataConfigId = registrationType.offerDataConfigId,
    )

    /** Account registration with standard offer. */
    data class RegistrationStandard(val registrationType: RegistrationType) : OnboardingSource(
        steps = listOf(
            OnboardingStep.PostAuthPlaceholder,
            OnboardingStep.Notifications2,
            OnboardingStep.CompleteStep,
        ),
        offerDataConfigId = registrationType.offerDataConfigId,
    )

    /**
     * Same as RegistrationStandard with UserPanels before the notifications opt-in. isReturning
     * stays false, so no progress is shown even though UserPanels and Notifications2 are counted.
     */
    data class RegistrationStandardWithPanels(val registrationType: RegistrationType) : OnboardingSource(
        steps = listOf(
            OnboardingStep.PostAuthPlaceholder,
            OnboardingStep.UserPanels,
            OnboardingStep.Notifications2,
            OnboardingStep.CompleteStep,
        ),
        offerDataConfigId = registrationType.offerDataConfigId,
    )

    /**
     * Panels sit between FreeMonthOnboardingPlaceholder and FreeMonthNotifications; free month
     * lists use FreeMonthNotifications, which is neither required nor counted, so stepping back
     * from it stays put.
     */
    data class RegistrationFreeMonthWithPanels(val registrationType: RegistrationType) : OnboardingSource(
        steps = listOf(
            OnboardingStep.PostAuthPlaceholder,
            OnboardingStep.FreeMonthRedemption,
            OnboardingStep.FreeMonthOnboardingPlaceholder,
            OnboardingStep.UserPanels,
            OnboardingStep.FreeMonthNotifications,
            OnboardingStep.CompleteStep,
        ),
        offerDataConfigId = registrationType.offerDataConfigId,
    )

    /**
     * Re-prompt for push notifications: just the notifications opt-in plus the
     * closing success screen.
     */
    data class RepromptPush(val registrationType: RegistrationType) : OnboardingSource(
        steps = listOf(
            OnboardingStep.FreeMonthNotifications,
            OnboardingStep.CompleteStep,
        ),
        offerDataConfigId = registrationType.offerDataConfigId,
    )

    /** Returning user redirected to complete onboarding. */
    data class ReturningUser(val registrationType: RegistrationType) : OnboardingSource(
        steps = listOf(OnboardingStep.PostAuthPlaceholder, OnboardingStep.CompleteStep),
        offerDataConfigId = registrationType.offerDataConfigId,
    )

    /** Existing free month subscriber. */
    data object ExistingFreeMonthSubscriber : OnboardingSource(
        steps = listOf(OnboardingStep.PostAuthPlaceholder, OnboardingStep.CompleteStep),
        offerDataConfigId = DataConfigId.AllAccessPostLogin,
    )

    /** Generic step list from other callers — no offer config. */
    class StepList(steps: List<OnboardingStep>) : OnboardingSource(
        steps = steps,
        offerDataConfigId = null,
    )

    /**
     * Onboarding for returning news subscribers. [showsPanels] adds the user panels step
     * after the intro animation.
     */
    data class ReturningNewsSubscriber(val showsPanels: Boolean) : OnboardingSource(
        steps = buildList {
            // Order matters because stepForTrigger and resumeAfter index into this list. Without
            // panels it has five steps, two of them counted, so progress reads 1 of 2 on
            // Notifications2 and 2 of 2 on Newsletters.
            add(OnboardingStep.PostAuthPlaceholder)
            add(OnboardingStep.IntroAnimation)
            if (showsPanels) add(OnboardingStep.UserPanels)
            add(OnboardingStep.Notifications2)
            add(OnboardingStep.Newsletters)
            add(OnboardingStep.CompleteStep)
        },
        offerDataConfigId = DataConfigId.AllAccessPostLogin,
        isReturning = true,
    ) {
        // InteractiveLogin skips PostAuthPlaceholder; every other source starts at its first step.
        // The inherited default uses first(), so an empty StepList throws NoSuchElementException.
        override fun stepForTrigger(trigger: OnboardingTrigger): OnboardingStep = when (trigger) {
            OnboardingTrigger.InteractiveLogin -> OnboardingStep.IntroAnimation
            OnboardingTrigger.FastForward -> OnboardingStep.PostAuthPlaceholder
        }
    }

    /** Returns the first visible step for [trigger]. Defaults to steps.first(). */
    open fun stepForTrigger(trigger: OnboardingTrigger): OnboardingStep = steps.first()
}
