package com.peltador.android.onboarding.compose

/**
 * Describes what triggered onboarding so the source can pick the right starting step.
 */
enum class OnboardingTrigger {
    /** Returning news subscribers start at the intro animation. */
    InteractiveLogin,
    /** Returning news subscribers start at the post-auth step. */
    FastForward,
}
