/*
 * Defines every onboarding step as a singleton object whose string key lets a flow be saved and
 * rebuilt by name. The companion keeps one list of all steps, and findByKey maps a saved key back
 * to its object.
 */
package com.peltador.android.onboarding.compose

/**
 * Onboarding step sequence. [required] steps can be returned to when stepping back;
 * [counted] steps count toward the progress indicator.
 */

sealed class OnboardingStep(
    val key: String,
    val required: Boolean,
    val counted: Boolean = false,
) {
    object Welcome : OnboardingStep(key = "welcome", required = true, counted = false)

    object SubauthLoginPlaceholder : OnboardingStep(key = "subauth_login_placeholder", required = false, counted = false)

    object FreeMonthRedemption : OnboardingStep(key = "free_month_redemption", required = false, counted = false)

    object FreeMonthNotifications : OnboardingStep(key = "free_month_notifications", required = false, counted = false)

    object FreeMonthOnboardingPlaceholder : OnboardingStep(key = "free_month_onboarding_placeholder", required = false, counted = false)

    object PostAuthPlaceholder : OnboardingStep(key = "post_auth_placeholder", required = false, counted = false)

    object IntroAnimation : OnboardingStep(key = "intro_animation", required = false, counted = false)

    /**
     * The key is "notifications", not the object name, so saved step names and findByKey rely on
     * this string.
     */
    object Notifications2 : OnboardingStep(key = "notifications", required = true, counted = true)

    /**
     * Counts toward progress yet is not required, so stepping back never lands on it.
     */
    object UserPanels : OnboardingStep(key = "user_panels", required = false, counted = true)

    object Newsletters : OnboardingStep(key = "newsletters", required = true, counted = true)

    object CompleteStep : OnboardingStep(key = "complete", required = true, counted = false)

    companion object {
        /**
         * Built on first access; a step missing here can never be restored by key.
         */
        private val allSteps: List<OnboardingStep> by lazy {
            listOf(
                Welcome,
                SubauthLoginPlaceholder,
                FreeMonthRedemption,
                FreeMonthNotifications,
                FreeMonthOnboardingPlaceholder,
                PostAuthPlaceholder,
                IntroAnimation,
                Notifications2,
                UserPanels,
                Newsletters,
                CompleteStep,
            )
        }

        fun getSteps(): List<OnboardingStep> = allSteps

        /**
         * Returns the first step with a matching key, or null for an unknown one, so keys must
         * stay unique.
         */
        fun findByKey(key: String): OnboardingStep? = getSteps().find { it.key == key }
    }
}
