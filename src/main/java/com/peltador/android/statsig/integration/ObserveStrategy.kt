package com.peltador.android.statsig.integration

import kotlin.time.Duration

/**
 * Strategy used when observing a parameter value.
 */
sealed interface ObserveStrategy {
    data object AnyData : ObserveStrategy

    data object FreshOnly : ObserveStrategy

    /**
     * Each instance carries its own timeout, unlike the two singleton strategies.
     */
    data class CachedOnTimeout(val timeout: Duration) : ObserveStrategy
}
