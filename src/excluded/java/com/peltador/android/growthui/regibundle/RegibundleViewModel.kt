/*
 * Merges the repository's config stream with the user's auth stream into one UI state. Both are
 * turned into StateFlows scoped to the ViewModel that are collected only while subscribed. Each
 * new config or auth value reruns updateState, and the screen sees Loading until a state is
 * derived.
 */
package com.peltador.android.growthui.regibundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.models.GrowthUIAuthType
import com.peltador.android.growthui.regibundle.models.remoteconfig.RegibundleConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.isType

class RegibundleViewModel(
    userAuthType: SharedFlow<GrowthUIAuthType>,
    repository: RegibundleConfigRepository
) : ViewModel() {

    private val regibundleConfigId = DataConfigId.Regibundle

    private val configFlow: Flow<RegibundleConfig> = repository.configFlow()
    /**
     * Seeded with LoggedOut, so until the shared flow emits, updateState maps any config to
     * Loading.
     */
    private val authType: StateFlow<GrowthUIAuthType> = userAuthType.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = GrowthUIAuthType.LoggedOut
    )

    /**
     * combine waits for a value from both flows, and authType always has one, so the first state
     * after Loading waits on the config.
     */
    val configState: StateFlow<RegibundleUIState> = combine(configFlow, authType) { config, authType ->
        updateState(config, authType)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = RegibundleUIState.Loading
    )

    private fun updateState(config: RegibundleConfig, authType: GrowthUIAuthType) = when (authType) {
        is GrowthUIAuthType.LoggedOut -> RegibundleUIState.Loading
        is GrowthUIAuthType.LoggedIn -> {
            // Logged-in users passing the isType check get Hidden. Others get Content, with a flag
            // that is true only when user is non-null.
            if (authType isType regibundleConfigId) {
                RegibundleUIState.Hidden
            } else {
                RegibundleUIState.Content(
                    config,
                    authType.user != null
                )
            }
        }
    }
}
