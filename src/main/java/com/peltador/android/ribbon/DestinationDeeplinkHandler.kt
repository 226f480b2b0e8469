/*
 * Turns deeplinks and explicit panel picks into a shared deeplink state that other code observes
 * through panelState. The state starts as DeeplinkNone. onDeeplinkReceived and selectPanel emit a
 * DeeplinkTarget, and clear resets the state to none. Each target pairs the panel with a fresh
 * random UUID, so repeated targets for one panel can still differ.
 */
package com.peltador.android.ribbon

import com.peltador.android.api.config.model.RibbonConfig
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.api.config.model.isDeeplinkMatch
import com.peltador.android.ribbon.data.RibbonRepository
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import unnamed.CompositionStateProvider
import unnamed.DeeplinkNone
import unnamed.DeeplinkState
import unnamed.DeeplinkTarget

class DestinationDeeplinkHandler(val repository: RibbonRepository) {
    /**
     * The only writable copy of the state; panelState exposes it read-only.
     */
    private val mutablePanelState = MutableStateFlow<DeeplinkState>(DeeplinkNone)
    val panelState: StateFlow<DeeplinkState>
        get() = mutablePanelState

    var listener: CompositionStateProvider? = null

    suspend fun clear() {
        mutablePanelState.emit(DeeplinkNone)
    }

    suspend fun onDeeplinkReceived(deeplink: String) {
        // Wait until the ribbon configuration has panels to match against
        val ribbonConfig: RibbonConfig = repository.configFlow.first { it.hasPanels() }
        // If findPanel returns null, with no match and no default panel, nothing is emitted and
        // the previous state remains.
        findPanel(ribbonConfig, deeplink)?.let {
            mutablePanelState.emit(
                DeeplinkTarget(it, UUID.randomUUID())
            )
        }
    }

    suspend fun selectPanel(panel: UserPanel) {
        mutablePanelState.emit(
            DeeplinkTarget(panel, UUID.randomUUID())
        )
    }

    companion object {
        fun findPanel(config: RibbonConfig, deeplink: String): UserPanel? {
            // Panels are tried in enabledPanels order, so the first matching panel wins.
            val urlUriMatch = config.enabledPanels().find { panel ->
                panel.isDeeplinkMatch(deeplink)
            }
            // Falls back to the default panel when no enabled panel matches
            return urlUriMatch ?: config.defaultPanel()
        }
    }
}
