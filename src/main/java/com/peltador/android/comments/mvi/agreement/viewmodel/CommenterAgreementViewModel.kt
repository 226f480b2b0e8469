/*
 * Runs the consent gate shown before a user may comment. On creation it loads the terms and
 * reports the gate as shown; the view reads UI state from a StateFlow and one-shot effects from a
 * buffered channel. Intents from the view toggle the checkbox, accept, leave or report link taps.
 * Accepting calls the repository only when the terms are Ready, the box is ticked and no earlier
 * accept call is still running. Analytics events carry the tab and fire on show, acceptance and
 * link taps, and on clearing unless the repository's gate state is NotRequired.
 */
package com.peltador.android.comments.mvi.agreement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.comments.common.analytics.AgreementAnalytics
import com.peltador.android.comments.data.agreement.AgreementGateState
import com.peltador.android.comments.data.agreement.AgreementTerms
import com.peltador.android.comments.data.agreement.CommenterAgreementRepository
import com.peltador.android.comments.mvi.R
import com.peltador.android.comments.mvi.agreement.state.CommenterAgreementUIState
import com.peltador.android.comments.mvi.agreement.state.TermsState
import com.peltador.android.comments.mvi.comments.viewmodel.CurrentCommentTab
import com.peltador.android.comments.mvi.util.StringManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CommenterAgreementViewModel(
    private val agreementRepository: CommenterAgreementRepository,
    private val stringManager: StringManager,
    private val analytics: AgreementAnalytics,
    currentCommentTab: CurrentCommentTab,
) : ViewModel() {
    private val _state = MutableStateFlow(CommenterAgreementUIState())
    val state: StateFlow<CommenterAgreementUIState> = _state.asStateFlow()

    /**
     * A buffered channel queues effects sent while nothing is collecting, and receiveAsFlow hands
     * each effect to a single collector exactly once.
     */
    private val _effect = Channel<CommenterAgreementViewEffect>(Channel.BUFFERED)
    val effect: Flow<CommenterAgreementViewEffect> = _effect.receiveAsFlow()

    // The comment tab the user came from; only used to tag analytics.
    private val tab: String = currentCommentTab.tab.value

    /**
     * The shown event is sent before loading starts, so it is reported even when loading the terms
     * fails.
     */
    init {
        analytics.sendGateShown(tab)
        loadCopy()
    }

    fun intent(intent: CommenterAgreementIntent) {
        when (intent) {
            CommenterAgreementIntent.ToggleConsent -> toggleConsent()
            CommenterAgreementIntent.Accept -> accept()
            CommenterAgreementIntent.Leave -> leave()
            is CommenterAgreementIntent.LinkTapped -> analytics.sendLinkTapped(intent.link, tab)
        }
    }

    override fun onCleared() {
        // Abandonment is reported whenever the gate state is anything other than NotRequired at
        // the moment the view model is cleared.
        if (agreementRepository.gateState.value != AgreementGateState.NotRequired) {
            analytics.sendGateAbandoned(tab)
        }
    }

    private fun toggleConsent() {
        // Toggling also hides any consent error, so ticking the box after a failed accept removes
        // the warning.
        _state.update { it.copy(isChecked = !it.isChecked, showConsentError = false) }
    }

    private fun accept() {
        // While the terms are not Ready, for example after a load failure, accepting only emits an
        // error effect and leaves the state unchanged.
        if (_state.value.terms !is TermsState.Ready) {
            _effect.trySend(CommenterAgreementViewEffect.ShowError)
            return
        }
        // Show the consent error instead of accepting while the checkbox is unticked.
        if (!_state.value.isChecked) {
            _state.update { it.copy(showConsentError = true) }
            return
        }
        // Ignore re-taps while an accept call is still in flight.
        if (_state.value.isAccepting) return

        // The flag is set synchronously before launching, so a second tap arriving before the
        // coroutine runs is stopped by the check above.
        _state.update { it.copy(isAccepting = true) }
        viewModelScope.launch {
            agreementRepository.accept()
                .onSuccess { accepted ->
                    _state.update { it.copy(isAccepting = false) }
                    // A successful call that returns false is treated like a failure; both paths
                    // clear isAccepting first so the user can try again.
                    if (accepted) {
                        analytics.sendAgreementAccepted(tab)
                        _effect.send(CommenterAgreementViewEffect.Accepted)
                    } else {
                        _effect.send(CommenterAgreementViewEffect.ShowError)
                    }
                }
                .onFailure {
                    _state.update { it.copy(isAccepting = false) }
                    _effect.send(CommenterAgreementViewEffect.ShowError)
                }
        }
    }

    private fun leave() {
        // Leaving changes no state; it only asks the view to dismiss the gate.
        _effect.trySend(CommenterAgreementViewEffect.Dismissed)
    }

    private fun loadCopy() {
        // The load runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            agreementRepository.loadTerms()
                .onSuccess { terms ->
                    _state.update { it.copy(terms = terms.toReadyState()) }
                }
                .onFailure {
                    _state.update { it.copy(terms = TermsState.Failed) }
                    _effect.send(CommenterAgreementViewEffect.ShowError)
                }
        }
    }

    // Maps the loaded terms to the ready UI state, picking returning or first-time copy.
    private fun AgreementTerms.toReadyState(): TermsState.Ready {
        // For a returning commenter both strings use the returning resources, otherwise both use
        // the first-time ones; body and consentMarkdown pass through unchanged.
        val (titleRes, subtitleRes) = if (isReturningCommenter) {
            R.string.commenter_agreement_title_returning to R.string.commenter_agreement_subtitle_returning
        } else {
            R.string.commenter_agreement_title_first_time to R.string.commenter_agreement_subtitle_first_time
        }
        return TermsState.Ready(
            title = stringManager.get(titleRes),
            subtitle = stringManager.get(subtitleRes),
            body = body,
            consentMarkdown = consentMarkdown,
        )
    }
}
