package com.peltador.android.statsig

/**
 * How fresh the Statsig values are: [Idle] until the first evaluation finishes (bundled or cached
 * values), [Ready] once the network was reached, [Failed] when it was not.
 */
sealed class StatsigState {
    data object Idle : StatsigState()

    /**
     * @param elapsedSinceInitMs time from initialization to this state
     * @param updatedAtMillis wall-clock time of the update
     * @param isFresh true when the network sent new values, false when it reported them unchanged
     */
    data class Ready(
        val elapsedSinceInitMs: Long,
        val updatedAtMillis: Long,
        val isFresh: Boolean,
    ) : StatsigState()

    data class Failed(
        val error: Throwable,
        val elapsedSinceInitMs: Long,
    ) : StatsigState()
}
