package com.peltador.subauth.ui.purr.tcf

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MessagePresenter
import unnamed.PurrClient
import unnamed.TcfConsentStore

/**
 * Drives the TCF consent screens: the blocker card with accept all, reject all and manage
 * preferences, and the preferences page opened from it.
 */
public class TCFViewModel(
    private val purrClient: PurrClient,
    private val messagePresenter: MessagePresenter,
    private val tcfDirectivesFlow: MutableSharedFlow<Boolean>,
    private val tcfConsentStore: TcfConsentStore,
    private val ioDispatcher: CoroutineDispatcher,
    defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val mutableState = MutableStateFlow(TCFState())
    public val state: StateFlow<TCFState> = mutableState.asStateFlow()

    init {
        // Each directive says whether the consent UI must show: true brings the blocker card
        // back, false dismisses whatever screen is up.
        tcfDirectivesFlow
            .onEach { show ->
                mutableState.update {
                    it.copy(screenValue = if (show) TCFScreenValue.BLOCKER_CARD else TCFScreenValue.DISMISSED)
                }
            }
            .flowOn(defaultDispatcher)
            .launchIn(viewModelScope)
    }

    public fun tcfAcceptAll() {
        record { tcfConsentStore.acceptAll() }
    }

    public fun tcfRejectAll() {
        record { tcfConsentStore.rejectAll() }
    }

    public fun managePreferences() {
        mutableState.update { it.copy(screenValue = TCFScreenValue.MANAGE_PREFERENCES) }
    }

    /** Opens [url] in the preferences page. */
    public fun openUrl(url: String) {
        mutableState.update { it.copy(screenValue = TCFScreenValue.MANAGE_PREFERENCES, url = url) }
    }

    /** A link in the blocker card's text was tapped; [id] is the link's target. */
    public fun onLinkedTextClicked(id: String) {
        openUrl(id)
    }

    /** Back from the preferences page returns to the blocker card; the card itself stays. */
    public fun handleBack() {
        mutableState.update {
            if (it.screenValue == TCFScreenValue.MANAGE_PREFERENCES) {
                it.copy(screenValue = TCFScreenValue.BLOCKER_CARD)
            } else {
                it
            }
        }
    }

    private fun record(choice: suspend () -> Unit) {
        mutableState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // A failed write keeps the card up so the reader can choose again.
            val recorded = runCatching { withContext(ioDispatcher) { choice() } }.isSuccess
            mutableState.update {
                it.copy(
                    isLoading = false,
                    screenValue = if (recorded) TCFScreenValue.DISMISSED else it.screenValue,
                )
            }
        }
    }

    public companion object {
        public enum class TCFScreenValue { BLOCKER_CARD, MANAGE_PREFERENCES, DISMISSED }

        public data class TCFState(
            val screenValue: TCFScreenValue = TCFScreenValue.BLOCKER_CARD,
            val isLoading: Boolean = false,
            val url: String? = null,
        )
    }
}
