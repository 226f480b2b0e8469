package com.peltador.android.onboarding.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.peltador.android.utils.AppPreferences

/**
 * Sends the reader through onboarding ([ComposeOnboardingActivity]): the main screen on a fresh install and after a
 * sign-out (LoginStateCollector), and the links that ask for it ([redirectIntent]). A reader has not finished
 * onboarding until its end clears the fresh-install flag (OnboardingController.finishOnboarding); a missing flag counts
 * as a fresh install.
 */
class OnboardingActivityManager(private val appPreferences: AppPreferences) {

    /** Whether the reader has not finished onboarding yet. */
    fun isOnboardingPending(): Boolean = appPreferences.getBoolean(FRESH_INSTALL_KEY, true)

    /** Opens onboarding over [activity]. */
    fun showOnboarding(activity: Activity) {
        activity.startActivity(Intent(activity, ComposeOnboardingActivity::class.java))
    }

    /** Opens onboarding over [activity] when the reader has not finished it yet. */
    fun showOnboardingIfPending(activity: Activity) {
        if (isOnboardingPending()) showOnboarding(activity)
    }

    /** The intent that opens onboarding, whose end then opens [next]. */
    fun redirectIntent(context: Context, next: Intent): Intent =
        Intent(context, ComposeOnboardingActivity::class.java).putExtra(EXTRA_NEXT_INTENT, next)

    companion object {
        private const val FRESH_INSTALL_KEY = "FreshInstallLaunch"

        /** The intent that onboarding opens when it ends (OnboardingController.finishOnboarding). */
        const val EXTRA_NEXT_INTENT = "com.peltador.android.onboarding.extra.NEXT_INTENT"
    }
}
