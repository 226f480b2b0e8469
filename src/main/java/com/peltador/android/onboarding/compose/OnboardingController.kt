package com.peltador.android.onboarding.compose

import android.app.Activity
import android.content.Intent
import androidx.core.content.IntentCompat
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.utils.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.Progress
import unnamed.StepCounterState
import unnamed.ArgumentChecks

/**
 * Shared state holder for onboarding. Owns the step sequence and tracks progress.
 */

class OnboardingController(
    private val appPreferences: AppPreferences,
) {
    var pendingRedirect: Boolean = false

    var freshInstall: Boolean = false

    /** Whether this onboarding runs on the app's first launch after install, as [freshInstall] holds it. */
    fun isFreshInstall(): Boolean = freshInstall

    var freeMonthPrompt: Boolean = false

    var launchSource: String? = null

    var offerDataConfigId: DataConfigId? = null

    /** The offer data config of the current flow, as [offerDataConfigId] holds it. */
    fun offerDataConfigId(): DataConfigId? = offerDataConfigId

    /** True while a step has an activity of its own open over onboarding (the sign-in screen). */
    var interruptedByActivity: Boolean = false
        private set

    fun setInterruptsActivity(interrupts: Boolean) {
        interruptedByActivity = interrupts
    }

    val defaultSteps: List<OnboardingStep> = listOf(
        OnboardingStep.Welcome,
        OnboardingStep.SubauthLoginPlaceholder,
    )

    private var steps: List<OnboardingStep> = defaultSteps

    private val mutableCurrentStep = MutableStateFlow<OnboardingStep>(OnboardingStep.Welcome)
    val currentStep: StateFlow<OnboardingStep> = mutableCurrentStep.asStateFlow()

    fun getStepNames(): List<String> = steps.map { it.key }

    val isOnStartScreen: Boolean
        get() = currentStep.value == OnboardingStep.Welcome ||
            currentStep.value == OnboardingStep.SubauthLoginPlaceholder

    fun finishOnboarding(activity: Activity) {
        pendingRedirect = false
        freshInstall = false
        appPreferences.setBoolean("FreshInstallLaunch", false)
        appPreferences.setBoolean("FreeMonthNotificationsRepromptComplete", true)
        resetSteps()
        offerDataConfigId = null
        // A link that sent the reader here first (OnboardingActivityManager.redirectIntent) opens now.
        IntentCompat.getParcelableExtra(activity.intent, OnboardingActivityManager.EXTRA_NEXT_INTENT, Intent::class.java)
            ?.let(activity::startActivity)
        activity.finish()
    }

    /**
     * Reads and clears the flag, so only the first call after it is set returns true.
     */
    fun consumePendingRedirect(): Boolean = pendingRedirect.also { pendingRedirect = false }

    /** Keeps the steps up to the current one and appends notifications and completion. */
    fun insertTrailingSteps() {
        // Example: steps [PostAuthPlaceholder, FreeMonthRedemption,
        // FreeMonthOnboardingPlaceholder, FreeMonthNotifications, CompleteStep] while on
        // FreeMonthRedemption become [PostAuthPlaceholder, FreeMonthRedemption, Notifications2,
        // CompleteStep], and the current step then moves to Notifications2. A current step missing
        // from the list changes nothing.
        val currentIndex = steps.indexOf(mutableCurrentStep.value)
        if (currentIndex < 0) return
        val upToCurrent = steps.take(currentIndex + 1)
        steps = upToCurrent + listOf(OnboardingStep.Notifications2, OnboardingStep.CompleteStep)
        advanceStep()
    }

    fun advanceStep() {
        val currentIndex = steps.indexOf(mutableCurrentStep.value)
        // An unknown current step restarts at Welcome with the default steps; on the last step
        // nothing changes.
        if (currentIndex < 0) {
            resetSteps()
            return
        }
        steps.getOrNull(currentIndex + 1)?.let { mutableCurrentStep.value = it }
    }

    suspend fun retreatStep() {
        val currentIndex = steps.indexOf(mutableCurrentStep.value)
        if (currentIndex < 0) {
            resetSteps()
            return
        }
        // Moves back only onto a required step; a non-required previous step leaves the current
        // step where it is.
        val previous = steps.getOrNull(currentIndex - 1) ?: return
        if (previous.required) {
            mutableCurrentStep.emit(previous)
        }
    }

    /** Goes back a step, as [retreatStep] does. */
    suspend fun stepBack() = retreatStep()

    fun resetSteps() {
        steps = defaultSteps
        hasIntroAnimation = false
        mutableCurrentStep.value = OnboardingStep.Welcome
    }

    fun restoreSteps(stepNames: List<String>, currentStepName: String?, dataConfigId: DataConfigId?) {
        // Unknown keys are dropped, and if none survive the existing steps are kept. The current
        // step falls back to the first step when its name is null, unknown or not in the list.
        val restored = stepNames.mapNotNull { OnboardingStep.findByKey(it) }
        if (restored.isNotEmpty()) {
            steps = restored
        }
        offerDataConfigId = dataConfigId
        hasIntroAnimation = OnboardingStep.IntroAnimation in steps

        val restoredCurrent = currentStepName
            ?.let { OnboardingStep.findByKey(it) }
            ?.takeIf { it in steps }
        mutableCurrentStep.value = restoredCurrent ?: steps.first()
    }

    private var hasIntroAnimation: Boolean = false

    /** Starts [source]'s flow at the step [trigger] picks for it. */
    fun startFlow(source: OnboardingSource, trigger: OnboardingTrigger) = setType(source, trigger)

    fun setType(
        source: OnboardingSource,
        trigger: OnboardingTrigger? = null,
        resumeAfter: OnboardingStep? = null,
    ) {
        steps = source.steps
        offerDataConfigId = source.offerDataConfigId
        hasIntroAnimation = source.isReturning

        // resumeAfter wins over trigger. A resumeAfter missing from the list gives index -1, so
        // the first step is chosen; resuming after the last step lands on CompleteStep.
        mutableCurrentStep.value = when {
            resumeAfter != null -> {
                val idx = source.steps.indexOf(resumeAfter)
                source.steps.getOrNull(idx + 1) ?: OnboardingStep.CompleteStep
            }
            trigger != null -> source.stepForTrigger(trigger)
            else -> {
                ArgumentChecks.fail("setType requires either trigger or resumeAfter")
                return
            }
        }
    }

    /** The step counter of the current step ("step n of m"), null where the flow shows none. */
    fun onboardingState(): StepCounterState? = progress?.let { StepCounterState(it.current, it.total) }

    val progress: Progress?
        get() {
            // Only sources with isReturning show progress. Example: the returning news subscriber
            // list with panels counts UserPanels, Notifications2 and Newsletters, so
            // Notifications2 gives Progress(2, 3); uncounted steps give null.
            if (!hasIntroAnimation) return null
            val countedSteps = steps.filter { it.counted }
            val currentIndex = countedSteps.indexOf(mutableCurrentStep.value)
            return if (countedSteps.isNotEmpty() && currentIndex >= 0) {
                Progress(currentIndex + 1, countedSteps.size)
            } else {
                null
            }
        }
}
