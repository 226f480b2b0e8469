package com.peltador.android.statsig

import com.peltador.android.statsig.integration.StatsigStoreIntegration
import kotlinx.coroutines.flow.StateFlow
import unnamed.StatsigSnapshot

/**
 * The app's Statsig client: started once, then observed for the freshness of its values.
 */
interface StatsigStore {
    fun getStateFlow(): StateFlow<StatsigState>

    fun initialize()

    /** The client's key, values, user and test ids as they stand now. */
    fun createSnapshot(): StatsigSnapshot

    /** The parameters of [integration]'s store, as its metadata lists them. */
    fun getIntegrationParameters(integration: StatsigStoreIntegration): List<ParameterMetadata> =
        integration.parameterMetadata
}
