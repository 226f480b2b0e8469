/*
 * Builds the paywall screen state by combining a remote config stream, picked by a variant name
 * from saved state, with the user's auth state. Both streams become StateFlows in viewModelScope
 * that run only while something collects them. configState stays Loading until both sources have
 * emitted, then updateState maps each pair to Loading, Hidden or Loaded. The tracking methods send
 * events to analytics and do not touch that state.
 */
package com.peltador.android.growthui.paywall

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.paywall.models.remoteconfig.PaywallConfigRepository
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import com.peltador.android.growthui.common.models.GrowthUIAuthType
import unnamed.isConfigAllowed
import unnamed.PaywallAnalytics
import unnamed.PaywallConfig

class PaywallViewModel(
    savedStateHandle: SavedStateHandle,
    userAuthType: SharedFlow<GrowthUIAuthType>,
    repository: PaywallConfigRepository,
    private val paywallAnalytics: PaywallAnalytics,
) : ViewModel() {
    /**
     * Either key may be missing, which gives null; the values are passed on unchanged.
     */
    private val variantName: String? = savedStateHandle["VARIANT_NAME"]
    private val configId: DataConfigId? = savedStateHandle["CONFIG_ID"]

    private val configFlow = repository.configFlow(variantName)

    /**
     * Starting at Loading lets combine emit right away once config arrives, and updateState then
     * returns Loading.
     */
    private val authState = userAuthType.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = GrowthUIAuthType.Loading
    )

    val configState = combine(configFlow, authState) { config, authType ->
        updateState(config, authType)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = PaywallUIState.Loading
    )

    fun trackCoreEvent() {
        paywallAnalytics.trackEvent("AND_PAYWALL_CORE")
    }

    fun trackConfig(config: PaywallConfig) {
        // Only the header and button text of the config are reported.
        paywallAnalytics.trackPaywall(config.header, config.buttonText)
    }

    fun updateState(
        config: PaywallConfig,
        authType: GrowthUIAuthType
    ): PaywallUIState {
        // Every auth type except LoggedIn leads to Loading, so the config is shown or hidden only
        // for a logged-in user.
        return when (authType) {
            is GrowthUIAuthType.Loading -> PaywallUIState.Loading
            is GrowthUIAuthType.LoggedIn -> {
                // The paywall stays hidden when the user's auth type matches the configured id
                if (isConfigAllowed(authType, configId))
                    PaywallUIState.Hidden
                else
                    PaywallUIState.Loaded(config)
            }
        }
    }
}
