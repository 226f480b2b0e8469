/*
 * Emits the same value to the collector at once and then after every interval, looping until the
 * collecting coroutine is cancelled.
 */
package com.peltador.android.media.audio

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object TickerFlowEmitter {
    suspend fun emitTicks(collector: FlowCollector<Any?>, value: Any?, intervalMs: Long) {
        collector.emit(value)
        while (true) {
            delay(intervalMs.toDuration(DurationUnit.MILLISECONDS))
            collector.emit(value)
        }
    }
}
