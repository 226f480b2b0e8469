/*
 * Maps a forced onboarding choice to an OnboardingSource: each constant carries the string stored
 * in preferences, and toOnboardingType builds the matching source from a registration type.
 */
package com.peltador.android.onboarding.compose

/**
 * The onboarding a tester may force from the developer settings, stored as [prefValue]. [Off]
 * forces nothing: its source has no steps.
 */
enum class ForcedOnboardingType(val prefValue: String) {
    Off("off"),
    RegistrationFreeMonth("registration_free_month"),
    RegistrationFreeMonthWithPanels("registration_free_month_with_panels"),
    RegistrationStandard("registration_standard"),
    RegistrationStandardWithPanels("registration_standard_with_panels"),
    RepromptPush("reprompt_push"),
    ReturningUser("returning_user"),
    ;

    /**
     * Every constant but Off passes registrationType to the source of the same name, and Off
     * ignores it. The when is an expression over the enum, so a new constant will not compile
     * until it is mapped here.
     */
    fun toOnboardingType(registrationType: RegistrationType): OnboardingSource = when (this) {
        Off -> OnboardingSource.StepList(emptyList())
        RegistrationFreeMonth -> OnboardingSource.RegistrationFreeMonth(registrationType)
        RegistrationFreeMonthWithPanels -> OnboardingSource.RegistrationFreeMonthWithPanels(registrationType)
        RegistrationStandard -> OnboardingSource.RegistrationStandard(registrationType)
        RegistrationStandardWithPanels -> OnboardingSource.RegistrationStandardWithPanels(registrationType)
        RepromptPush -> OnboardingSource.RepromptPush(registrationType)
        ReturningUser -> OnboardingSource.ReturningUser(registrationType)
    }
}
