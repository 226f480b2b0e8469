/*
 * Runs the onboarding newsletter step. At construction it loads the offered newsletters and the
 * user's current subscriptions in parallel and merges both into one state flow. The screen then
 * toggles codes into pending subscribe and unsubscribe sets. On finish it sends those sets to the
 * repository within a three-second bound, then advances the onboarding controller. While isSaving
 * is set, toggles and repeat finishes are ignored. Every change goes through mutableState and is
 * exposed read-only as uiState, and the event tracker records analytics alongside each user
 * action.
 */
package com.peltador.android.onboarding.compose.newsletters

import com.peltador.android.coroutinesutils.FetchResult
import com.peltador.android.coroutinesutils.onError
import com.peltador.android.onboarding.compose.OnboardingController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.Logger
import unnamed.NewsletterOnboardingRepository as NewsletterRepository
import unnamed.OnboardingNewslettersState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * Repository calls run on ioDispatcher, while state writes and navigation run in viewModelScope.
 */
class OnboardingNewslettersViewModel(
    private val navStateConductor: OnboardingController,
    private val repository: NewsletterRepository,
    private val eventTracker: OnboardingNewslettersEventTracker,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val mutableState = MutableStateFlow(
        OnboardingNewslettersState()
    )
    val uiState: StateFlow<OnboardingNewslettersState> = mutableState.asStateFlow()

    /**
     * Holds the running save from onFinish; a new finish cancels it before launching another.
     */
    private var finishJob: Job? = null

    fun dismiss() {
        navStateConductor.advanceStep()
    }

    fun onFinish() {
        // This snapshot is taken before the launch, so the save submits exactly these codes even
        // if state changes later.
        val state = mutableState.value
        if (state.isSaving) return
        eventTracker.trackContinueTapped()
        finishJob?.cancel()
        finishJob = viewModelScope.launch {
            mutableState.value = mutableState.value.copy(isSaving = true)
            try {
                // With no pending changes there is nothing to send, so the step advances at once.
                if (state.selectedCodes.isNotEmpty() || state.unselectedCodes.isNotEmpty()) {
                    val saveStartTime = System.currentTimeMillis()
                    // Null means the 3000 ms bound expired before both calls returned, and the
                    // unfinished calls are cancelled with it.
                    val allSuccess = withTimeoutOrNull(SAVE_TIMEOUT_MILLIS) {
                        withContext(ioDispatcher) {
                            submitChanges(state)
                        }
                    }
                    when (allSuccess) {
                        // All saved successfully, dismiss immediately
                        true -> dismiss()
                        // Some changes failed, dismiss once the full timeout has passed
                        false -> {
                            // Pads a failed save out to the full timeout. For example, a failure
                            // after 1200 ms waits another 1800 ms, while one reported at 3000 ms
                            // or later skips the delay.
                            val elapsed = System.currentTimeMillis() - saveStartTime
                            val remaining = SAVE_TIMEOUT_MILLIS - elapsed
                            if (remaining > 0) delay(remaining)
                            dismiss()
                        }
                        // Timed out, dismiss right away
                        null -> {
                            Logger.logMessage("Newsletter subscription changes timed out after 3000ms")
                            dismiss()
                        }
                    }
                } else {
                    dismiss()
                }
            } finally {
                // Runs after success, failure, timeout or cancellation, so toggling and finishing
                // work again afterwards.
                mutableState.value = mutableState.value.copy(isSaving = false)
            }
        }
    }

    /**
     * Returns true only if every non-empty set was accepted. A side with no codes counts as
     * success, and a subscribe failure does not stop the unsubscribe call.
     */
    private suspend fun submitChanges(
        state: OnboardingNewslettersState,
    ): Boolean {
        val subscribeSuccess = if (state.selectedCodes.isNotEmpty()) {
            val result = repository.subscribe(state.selectedCodes)
            // A Success carrying false also counts as a failure.
            val success = result is FetchResult.Outcome.Success && result.value

            if (!success) {
                result.onError { error ->
                    if (error != null) {
                        Logger.logException(error, "Newsletter signup failed")
                    } else {
                        Logger.logMessage("Newsletter signup failed")
                    }
                }
            }

            success
        } else true
        val unsubscribeSuccess = if (state.unselectedCodes.isNotEmpty()) {
            val result = repository.unsubscribe(state.unselectedCodes.toList())
            val success = result is FetchResult.Outcome.Success && result.value

            if (!success) {
                result.onError { error ->
                    if (error != null) {
                        Logger.logException(error, "Newsletter unsubscribe failed")
                    } else {
                        Logger.logMessage("Newsletter unsubscribe failed")
                    }
                }
            }

            success
        } else true
        return subscribeSuccess && unsubscribeSuccess
    }

    /** The screen's name for [toggleProduct]. */
    fun toggleNewsletter(productCode: String) = toggleProduct(productCode)

    /**
     * Both before and current are the same snapshot. Codes in subscribedCodes are tracked in
     * unselectedCodes and all others in selectedCodes, and wasSubscribed decides whether the code
     * is added or removed. For example, a code in subscribedCodes for which isSubscribed is true
     * is added to unselectedCodes.
     */
    fun toggleProduct(productCode: String) {
        val before = mutableState.value
        if (before.isSaving) return
        val wasSubscribed = before.isSubscribed(productCode)
        val current = mutableState.value
        mutableState.value = if (current.subscribedCodes.contains(productCode)) {
            current.copy(
                unselectedCodes = if (wasSubscribed) current.unselectedCodes + productCode
                else current.unselectedCodes - productCode,
            )
        } else {
            current.copy(
                selectedCodes = if (wasSubscribed) current.selectedCodes - productCode
                else current.selectedCodes + productCode,
            )
        }
        // The toggle event is sent only for codes present in the loaded options, and it reports
        // the new on/off value.
        before.options.firstOrNull { it.productCode == productCode }?.let { option ->
            val isOn = !wasSubscribed
            eventTracker.trackNewsletterToggle(isOn, option.productCode, option.displayName)
        }
    }

    /**
     * Starts at construction. An empty option list advances past this step without showing any
     * choices.
     */
    private val loadJob = viewModelScope.launch {
        val options = withContext(ioDispatcher) {
            repository.fetchNewsletterOptions()
        }

        if (options.isEmpty()) {
            navStateConductor.advanceStep()
            return@launch
        }

        // Drops pending codes that are not among the offered newsletters; for example, selections
        // A and Z with options A and B leave only A.
        val optionCodes = options.map { it.productCode }.toSet()
        val s = mutableState.value
        mutableState.value = s.copy(
            options = options,
            selectedCodes = s.selectedCodes.filter { it in optionCodes },
            unselectedCodes = s.unselectedCodes.filter { it in optionCodes }.toSet(),
        )
    }

    /**
     * Runs concurrently with loadJob. On failure, subscribedCodes keeps its previous value and the
     * error is only logged.
     */
    private val fetchJob = viewModelScope.launch {
        val subscribedNewsletters = withContext(ioDispatcher) {
            repository.fetchSubscribedProductCodes()
        }

        // On success, already subscribed codes are removed from selectedCodes, so pending
        // subscriptions hold only codes not yet subscribed.
        if (subscribedNewsletters is FetchResult.Outcome.Success) {
            val s = mutableState.value
            mutableState.value = s.copy(
                subscribedCodes = subscribedNewsletters.value,
                selectedCodes = s.selectedCodes.filter { it !in subscribedNewsletters.value },
            )
        } else {
            subscribedNewsletters.onError { error ->
                if (error != null) {
                    Logger.logException(error, "Fetching subscribed newsletters failed")
                } else {
                    Logger.logMessage("Fetching subscribed newsletters failed")
                }
            }
        }
    }

    /** [trackPage] under the name the onboarding nav graph calls. */
    fun trackPageView(): Job = trackPage()

    /**
     * Runs on ioDispatcher. The pre-checked impression is decided only after loadJob and fetchJob
     * both finish, so changedCodes is read once options and subscriptions are in.
     */
    fun trackPage(): Job = viewModelScope.launch(ioDispatcher) {
        eventTracker.flushEvents(this)
        eventTracker.trackImpression()
        joinAll(loadJob, fetchJob)
        mutableState.value.run {
            if (changedCodes.isNotEmpty()) {
                eventTracker.trackPreCheckedImpression()
            }
        }
    }

    private companion object {
        /**
         * Upper bound for a save and the minimum wait before dismissing after a failed one.
         */
        private const val SAVE_TIMEOUT_MILLIS = 3_000L
    }
}
