package com.peltador.android.statsig.integration

import kotlinx.coroutines.flow.Flow

/**
 * A parameter whose value can be observed; the strategy decides when the first value comes.
 */
fun interface ObservableStatsigParam<T> {
    fun observe(strategy: ObserveStrategy): Flow<T>
}
