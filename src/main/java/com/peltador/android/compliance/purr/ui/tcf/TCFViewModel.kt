package com.peltador.android.compliance.purr.ui.tcf

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.TcfConsentStore

/**
 * Drives the TCF consent screens: the blocker card and the preferences page in a web view. The web
 * view reaches this object under the name "Purr" and reports the page's consent events to it.
 */
class TCFViewModel(
    private val tcfDirectivesFlow: SharedFlow<Boolean>,
    private val tcfConsentStore: TcfConsentStore,
    private val ioDispatcher: CoroutineDispatcher,
    defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val mutableState = MutableStateFlow(TCFState())
    val state: StateFlow<TCFState> = mutableState.asStateFlow()

    private val blockerVisible = MutableStateFlow(false)
    private var webView: WebView? = null
    private var findInPageNavigation: Pair<() -> Unit, () -> Unit>? = null

    private val mutableInteractions = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** Names of the links and page elements that the reader used, for tracking. */
    val interactions: SharedFlow<String> = mutableInteractions.asSharedFlow()

    init {
        // Each directive says whether the consent UI must show.
        tcfDirectivesFlow
            .onEach { show ->
                if (show) mutableState.update { it.copy(screenValue = TCFScreenValue.BLOCKER_CARD) }
                blockerVisible.value = show
            }
            .flowOn(defaultDispatcher)
            .launchIn(viewModelScope)
    }

    fun screenStates(): Flow<TCFState> = state

    fun isBlockerVisible(): Boolean = blockerVisible.value

    fun setBlockerVisible(visible: Boolean) {
        blockerVisible.value = visible
    }

    fun currentUrl(): String = state.value.url

    fun openUrl(url: String) {
        mutableState.update { it.copy(screenValue = TCFScreenValue.MANAGE_PREFERENCES, url = url) }
    }

    fun managePreferences() {
        mutableState.update { it.copy(screenValue = TCFScreenValue.MANAGE_PREFERENCES, isLoading = true) }
    }

    fun tcfAcceptAll() = record { tcfConsentStore.acceptAll() }

    fun tcfRejectAll() = record { tcfConsentStore.rejectAll() }

    /** Opting out from the card or from the leave dialog refuses every purpose. */
    fun optOutTap() {
        mutableState.update { it.copy(showExitDialog = false) }
        tcfRejectAll()
    }

    fun okBackToReaderForOptOut() {
        blockerVisible.value = false
    }

    fun okNativeForOptOut() {
        blockerVisible.value = false
    }

    /** Not now: the leave dialog closes and the reader goes back to the card. */
    fun onNotNowTap() {
        mutableState.update { it.copy(showExitDialog = false, screenValue = TCFScreenValue.BLOCKER_CARD) }
    }

    /**
     * Back on the preferences page goes back in the page's history first, then asks before
     * leaving; back on the card does nothing.
     */
    fun handleBack() {
        val page = webView
        if (state.value.screenValue != TCFScreenValue.MANAGE_PREFERENCES) return
        if (page != null && page.canGoBack()) {
            page.goBack()
        } else {
            mutableState.update { it.copy(showExitDialog = true) }
        }
    }

    fun trackLinkedText(text: String) {
        mutableInteractions.tryEmit(text)
    }

    fun onWebViewReady(webView: WebView) {
        this.webView = webView
    }

    fun onFindInPageNavigationPairLoaded(navigation: Pair<() -> Unit, () -> Unit>) {
        findInPageNavigation = navigation
    }

    /** The page's listeners are in place; the page itself draws from here on. */
    fun onScriptInjected() {
        mutableState.update { it.copy(isLoading = false) }
    }

    @JavascriptInterface
    fun onFidesUpdated(tcString: String?, consentMethod: String?) {
        if (tcString.isNullOrEmpty()) return
        tcfConsentStore.saveConsent(tcString, consentMethod)
        mutableState.update { it.copy(showExitDialog = false) }
        blockerVisible.value = false
    }

    @JavascriptInterface
    fun onFidesUIChanged() {
        mutableState.update { it.copy(isLoading = false) }
    }

    @JavascriptInterface
    fun onFidesElementInteracted(name: String?) {
        if (name != null) mutableInteractions.tryEmit(name)
    }

    private fun record(choice: suspend () -> Unit) {
        mutableState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // A failed write keeps the card up so the reader can choose again.
            val recorded = runCatching { withContext(ioDispatcher) { choice() } }.isSuccess
            mutableState.update { it.copy(isLoading = false) }
            if (recorded) blockerVisible.value = false
        }
    }

    companion object {
        enum class TCFScreenValue { BLOCKER_CARD, MANAGE_PREFERENCES }
    }
}
