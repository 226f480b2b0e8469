package com.peltador.android.growthui.paywall

import unnamed.PaywallConfig

/**
 * What the paywall shows: nothing yet ([Loading]), nothing for a reader who already holds what it
 * sells ([Hidden]), or the [config] to render ([Loaded]).
 */
sealed interface PaywallUIState {
    data object Loading : PaywallUIState
    data object Hidden : PaywallUIState
    data class Loaded(val config: PaywallConfig) : PaywallUIState
}
