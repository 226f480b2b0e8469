package com.peltador.android.statsig

import kotlinx.coroutines.flow.StateFlow

/**
 * The app's Statsig client: started once, then observed for the freshness of its values.
 */
interface StatsigStore {
    fun getStateFlow(): StateFlow<StatsigState>

    fun initialize()
}
