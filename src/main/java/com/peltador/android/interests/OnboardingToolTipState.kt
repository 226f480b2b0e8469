/*
 * Enumerates three onboarding tooltip states: none, add and complete.
 */
package com.peltador.android.interests

enum class OnboardingToolTipState {
    NONE,
    ADD,
    COMPLETE,
}
