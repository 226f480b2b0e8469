/*
 * Exercises OnboardingController over real AppPreferences. Choosing a source and trigger builds a
 * step list, advanceStep and retreatStep move through it and update progress, and
 * insertTrailingSteps replaces what follows the current step. Saved step names can also be
 * restored. finishOnboarding finishes the activity, resets the current step to Welcome and writes
 * preference flags.
 */
package com.peltador.android.onboarding.compose

import android.app.Activity
import androidx.preference.PreferenceManager
import com.peltador.android.utils.AppPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Progress

@RunWith(RobolectricTestRunner::class)
class OnboardingControllerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new test-class instance for each method, so each test gets its own
     * controller, while the preferences behind it belong to the Robolectric application.
     */
    private val controller = OnboardingController(AppPreferences(app))

    @Test
    fun returningSubscriberWalksCountedStepsWithProgressAndFinishes() = runBlocking {
        controller.setType(OnboardingSource.ReturningNewsSubscriber(showsPanels = false), OnboardingTrigger.InteractiveLogin)
        assertEquals(OnboardingStep.IntroAnimation, controller.currentStep.value)
        // No progress is reported while the intro animation is the current step.
        assertNull(controller.progress)

        controller.advanceStep()
        assertEquals(OnboardingStep.Notifications2, controller.currentStep.value)
        // Counted steps are numbered from 1 here: Notifications2 is 1 of 2, and the step after it
        // is 2 of 2.
        assertEquals(Progress(1, 2), controller.progress)
        controller.advanceStep()
        assertEquals(Progress(2, 2), controller.progress)

        controller.retreatStep()
        assertEquals(OnboardingStep.Notifications2, controller.currentStep.value)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        controller.finishOnboarding(activity)
        assertTrue(activity.isFinishing)
        assertEquals(OnboardingStep.Welcome, controller.currentStep.value)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // The defaults passed to getBoolean are the opposite of the expected values, so each check
        // fails if finishOnboarding wrote nothing.
        assertFalse(prefs.getBoolean("FreshInstallLaunch", true))
        assertTrue(prefs.getBoolean("FreeMonthNotificationsRepromptComplete", false))
    }

    @Test
    fun stepBackStopsAtOptionalStepsAndTrailingStepsReplaceTheRest() = runBlocking {
        // The step list begins with PostAuthPlaceholder, but resumeAfter makes the step after it,
        // FreeMonthRedemption, current.
        controller.setType(OnboardingSource.RegistrationFreeMonth(RegistrationType.New), resumeAfter = OnboardingStep.PostAuthPlaceholder)
        assertEquals(OnboardingStep.FreeMonthRedemption, controller.currentStep.value)
        controller.advanceStep()
        controller.retreatStep()
        // After one step forward and one back, the current step is still
        // FreeMonthOnboardingPlaceholder rather than FreeMonthRedemption.
        assertEquals(OnboardingStep.FreeMonthOnboardingPlaceholder, controller.currentStep.value)

        // The steps after the current one become notifications and complete, and the controller
        // moves on to Notifications2.
        controller.insertTrailingSteps()
        assertEquals(OnboardingStep.Notifications2, controller.currentStep.value)
        assertEquals(
            listOf("post_auth_placeholder", "free_month_redemption", "free_month_onboarding_placeholder", "notifications", "complete"),
            controller.getStepNames(),
        )
    }

    @Test
    fun savedStepsRestoreDroppingUnknownNames() {
        // The unknown name gone is dropped, and the second argument selects the current step by
        // name.
        controller.restoreSteps(listOf("post_auth_placeholder", "gone", "notifications", "complete"), "notifications", null)
        assertEquals(listOf("post_auth_placeholder", "notifications", "complete"), controller.getStepNames())
        assertEquals(OnboardingStep.Notifications2, controller.currentStep.value)

        // When no restored name is known, the current step falls back to PostAuthPlaceholder.
        controller.restoreSteps(listOf("gone"), "gone", null)
        assertEquals(OnboardingStep.PostAuthPlaceholder, controller.currentStep.value)
    }
}
