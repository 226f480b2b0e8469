package com.peltador.android.onboarding.compose

/**
 * The onboarding nav graph's destinations. A destination that shows a step uses the step's key as
 * its route, since the navigation handler navigates to [OnboardingStep.key]; the others have
 * routes of their own.
 */
sealed class NavigationItem(val route: String) {
    object Welcome : NavigationItem(OnboardingStep.Welcome.key)

    object Intro : NavigationItem(OnboardingStep.IntroAnimation.key)

    object SubauthLoginPlaceholder : NavigationItem(OnboardingStep.SubauthLoginPlaceholder.key)

    object PostAuthPlaceholder : NavigationItem(OnboardingStep.PostAuthPlaceholder.key)

    object FreeMonthOnboardingPlaceholder : NavigationItem(OnboardingStep.FreeMonthOnboardingPlaceholder.key)

    object FreeMonthRedemption : NavigationItem(OnboardingStep.FreeMonthRedemption.key)

    object FreeMonthConfirmation : NavigationItem("free_month_confirmation")

    object Benefits : NavigationItem("benefits")

    object Features : NavigationItem("features")

    object Notifications2 : NavigationItem(OnboardingStep.Notifications2.key)

    object UserPanels : NavigationItem(OnboardingStep.UserPanels.key)

    object Newsletters : NavigationItem(OnboardingStep.Newsletters.key)
}
