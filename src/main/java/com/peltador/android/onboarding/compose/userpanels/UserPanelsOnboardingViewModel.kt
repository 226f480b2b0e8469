/*
 * Runs the panel-picking step of onboarding, where the user can choose up to three panels. The
 * selection is written to the SavedStateHandle on every change and restored when the view model is
 * built. Continuing submits the selection through the repository with a time limit, then marks
 * onboarding complete and advances the controller, whether or not the submission succeeded.
 * Subscribers get pinned preselected sections and section options from SectionsConfig. Each user
 * action is reported to one of two event trackers, chosen by the subscription state read at the
 * moment of the call.
 */
package com.peltador.android.onboarding.compose.userpanels

import androidx.lifecycle.SavedStateHandle
import com.peltador.android.coroutinesutils.FetchResult
import com.peltador.android.coroutinesutils.onError
import com.peltador.android.onboarding.compose.OnboardingController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.Logger
import unnamed.SectionsConfig
import unnamed.SubauthClient
import unnamed.UserPanelsEligibility
import unnamed.UserPanelsOnboardingState
import unnamed.UserPanelsRepository
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

class UserPanelsOnboardingViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val navStateConductor: OnboardingController,
    private val userPanelsEligibility: UserPanelsEligibility,
    private val userPanelsRepository: UserPanelsRepository,
    private val subauthClient: SubauthClient,
    private val userPanelsEventTracker: UserPanelsEventTracker,
    private val subOnboardingPanelsEventTracker: SubOnboardingPanelsEventTracker,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private companion object {
        /**
         * The selection is stored here as an ArrayList of strings; it is removed after a
         * successful submit or after decide-for-me.
         */
        private const val SELECTED_PANELS_STATE_KEY = "user_panels.user_selected_panel_ids"
        /**
         * This caps how long the repository may take, and it is also the minimum time a failed
         * submission keeps the user waiting.
         */
        private const val SUBMISSION_TIMEOUT_MS = 3000L
    }

    /**
     * Built once from initialState, so the options and preselected panels reflect the subscription
     * state at construction only.
     */
    private val mutableUiState =
        MutableStateFlow(
            initialState()
        )

    val uiState: StateFlow<UserPanelsOnboardingState> = mutableUiState.asStateFlow()

    /**
     * The running submission is held here so that a new continue or decide-for-me cancels it
     * first.
     */
    private var submitJob: Job? = null

    fun onContinue() {
        // This snapshot's selection is what gets submitted, even though the flow's value is
        // replaced inside the coroutine.
        val currentState = mutableUiState.value

        if (!currentState.canSubmit) return

        if (isSubscriber()) {
            subOnboardingPanelsEventTracker.trackContinue(currentState.userSelectedPanelIds)
        } else {
            userPanelsEventTracker.trackContinue(currentState.userSelectedPanelIds)
        }

        submitJob?.cancel()
        submitJob = this.viewModelScope.launch {
            // While this flag is true, togglePanel ignores input, so the submitted selection
            // cannot drift.
            mutableUiState.value = mutableUiState.value.copy(isSubmitting = true)
            try {
                val requestStartedAt = System.currentTimeMillis()
                val result =
                    withTimeoutOrNull(SUBMISSION_TIMEOUT_MS) {
                        withContext(ioDispatcher) {
                            userPanelsRepository.submitSelection(currentState.userSelectedPanelIds)
                        }
                    }
                // Only a Success holding true counts; a Success holding false takes the failure
                // branch.
                if (result is FetchResult.Outcome.Success && result.value) {
                    clearSavedSelections()
                    completeOnboarding()
                } else {
                    if (result == null) {
                        Logger.logVerboseMessage(
                            "User panels submission timed out after ${SUBMISSION_TIMEOUT_MS}ms"
                        )
                    } else {
                        result.onError { e ->
                            if (e != null) {
                                Logger.logInfoWithArgs(
                                    e,
                                    "User panels submission failed"
                                )
                            } else {
                                Logger.logVerboseMessage(
                                    "User panels submission failed"
                                )
                            }
                        }
                    }
                    // A failed submission waits out the rest of the timeout before moving on.
                    result?.let {
                        // For example, a failure returned after 1200 ms gives 1800 ms remaining,
                        // so the wait totals about 3000 ms. A timeout yields null, so this wait is
                        // skipped.
                        val elapsed = System.currentTimeMillis() - requestStartedAt
                        val remaining = SUBMISSION_TIMEOUT_MS - elapsed
                        if (remaining > 0L) {
                            delay(remaining)
                        }
                    }
                    // This branch leaves the saved selection in place.
                    completeOnboarding()
                }
            } finally {
                // This runs on cancellation too, so a cancelled submission does not leave the flag
                // stuck at true.
                mutableUiState.value = mutableUiState.value.copy(isSubmitting = false)
            }
        }
    }

    /**
     * This skips the canSubmit check and submits no selection.
     */
    fun onDecideForMe() {
        if (isSubscriber()) {
            subOnboardingPanelsEventTracker.trackDecideForMe()
        } else {
            userPanelsEventTracker.trackDecideForMe()
        }

        submitJob?.cancel()
        // This job is not stored in submitJob, so a later continue will not cancel it.
        this.viewModelScope.launch {
            clearSavedSelections()
            completeOnboarding()
        }
    }

    fun togglePanel(panelId: String) {
        if (mutableUiState.value.isSubmitting) return
        // Preselected panels are fixed and cannot be toggled.
        if (mutableUiState.value.preselectedPanelIds.contains(panelId)) return
        // The value is captured before the update, so tracking fires only on a real change.
        val wasSelected = mutableUiState.value.userSelectedPanelIds.contains(panelId)

        mutableUiState.value.let { state ->
            val isPanelKnown = state.options.any { it.id == panelId }
            // IDs that are not among the options are ignored; nothing is saved or tracked.
            if (isPanelKnown) {
                val updated = when {
                    state.userSelectedPanelIds.contains(panelId) -> {
                        state.copy(
                            userSelectedPanelIds = state.userSelectedPanelIds - panelId
                        )
                    }
                    // The cap is three. With a, b and c selected, toggling d returns the same
                    // state, so no event is tracked.
                    state.userSelectedPanelIds.size < 3 -> {
                        state.copy(
                            userSelectedPanelIds = state.userSelectedPanelIds + panelId
                        )
                    }
                    else -> state
                }
                // The selection is saved before it is published, so a restore matches what the UI
                // last showed.
                saveSelectedPanelIds(updated)
                mutableUiState.value = updated
            }
        }

        val isSelected = mutableUiState.value.userSelectedPanelIds.contains(panelId)
        if (wasSelected != isSelected) {
            if (isSubscriber()) {
                subOnboardingPanelsEventTracker.trackSelection(panelId, isSelected)
            } else {
                userPanelsEventTracker.trackSelection(panelId, isSelected)
            }
        }
    }

    private fun saveSelectedPanelIds(state: UserPanelsOnboardingState) {
        // The selection is copied into an ArrayList, a type the saved state can hold.
        savedStateHandle[SELECTED_PANELS_STATE_KEY] = ArrayList(state.userSelectedPanelIds)
    }

    private fun clearSavedSelections() {
        savedStateHandle.remove<ArrayList<String>>(SELECTED_PANELS_STATE_KEY)
    }

    private fun completeOnboarding() {
        // Completion is recorded before the controller moves to the next step.
        userPanelsEligibility.markUserPanelsOnboardingCompleted()
        navStateConductor.advanceStep()
    }

    /**
     * This is read on every call rather than cached.
     */
    private fun isSubscriber(): Boolean =
        subauthClient.getAuthState().isSubscribed

    private fun initialState(): UserPanelsOnboardingState {
        val userSelectedPanelIds =
            savedStateHandle.get<ArrayList<String>>(SELECTED_PANELS_STATE_KEY)?.toList().orEmpty()

        return if (isSubscriber()) {
            UserPanelsOnboardingState(
                preselectedPanelIds = SectionsConfig.pinnedSectionIds,
                options = SectionsConfig.sections,
                userSelectedPanelIds = userSelectedPanelIds
            )
        } else {
            UserPanelsOnboardingState(
                userSelectedPanelIds = userSelectedPanelIds
            )
        }
    }

    /** [trackPage] under the name the onboarding nav graph calls. */
    fun trackPageView() = trackPage()

    fun trackPage() =
        this.viewModelScope.launch(ioDispatcher) {
            if (!isSubscriber()) {
                userPanelsEventTracker.trackScreen(this)
                userPanelsEventTracker.trackImpression()
            } else {
                subOnboardingPanelsEventTracker.trackScreen(this)
                subOnboardingPanelsEventTracker.trackImpression()
            }
        }
}
