/*
 * Watches login state values and acts only on a change, keeping the last seen value in a shared
 * boolean reference.
 */
package com.peltador.android

import kotlin.jvm.internal.Ref

class LoginStateCollector(private val lastKnownLoginState: Ref.BooleanRef, private val activity: MainActivity) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoggedIn: Boolean) {

        // Equal values repeated are ignored, so true after true does nothing, while false after
        // true updates the reference and then runs the logout steps.
        if (isLoggedIn != lastKnownLoginState.element) {
            lastKnownLoginState.element = isLoggedIn
            // On logout, stop audio and send the user back through onboarding.
            if (!isLoggedIn) {
                activity.audioState.stop()
                activity.onboardingActivityManager.showOnboarding(activity)
            }
        }
    }
}
