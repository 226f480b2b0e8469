/*
 * Holds the web destination's UI state in a private MutableStateFlow and exposes it read-only.
 * loadPanel copies a web panel's URL and section identifier into that state. onResume refreshes
 * the panel manager once the event tracker's pending job has finished. The composable reads
 * uiState to decide between the web view and a loader.
 */
package com.peltador.android.ribbon.destinations.web

import com.peltador.android.api.config.model.PanelConfig
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.ribbon.et2.DestinationEventTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.PanelManager
import unnamed.WebUrlUiState
import unnamed.Logger
class WebUrlViewModel(
    private val tabState: PanelManager,
    private val destinationEventTracker: DestinationEventTracker,
) : ViewModel() {
    private val mutableState: MutableStateFlow<WebUrlUiState> = MutableStateFlow(WebUrlUiState())
    val uiState: StateFlow<WebUrlUiState> = mutableState.asStateFlow()

    fun loadPanel(panel: UserPanel) {
        // Safe cast, so a non-web panel gives null and reaches the log below instead of throwing.
        val webPanel = panel.config as? PanelConfig.WebPanel
        val url = webPanel?.url
        if (webPanel != null && url != null) {
            // The copy arguments are positional, so they fill WebUrlUiState's first two
            // constructor parameters in order; update applies the change atomically.
            mutableState.update { state ->
                state.copy(url, webPanel.sectionIdentifier)
            }
            return
        }
        // The state is left untouched, so the URL stays null and the screen keeps showing the
        // loader.
        Logger.logWtfThrowable(Exception("Web panel id=${panel.panelId} is missing url."))
    }

    fun isRefreshable(panel: UserPanel): Boolean = tabState.isPanelRefreshable(panel.panelId)

    fun onResume() {
        // Launched in viewModelScope, so the wait and refresh are cancelled if the view model is
        // cleared. A null pending job means the refresh runs at once.
        viewModelScope.launch {
            // Wait for the pending tracker job before refreshing the tab state.
            destinationEventTracker.pendingEventJob()?.join()
            tabState.refresh()
        }
    }
}
