/*
 * Records timing events for operations and broadcasts them to listeners through one shared flow.
 * begin stamps a start time, emits a START entry and returns a Token; end uses that Token to emit
 * an END entry with the elapsed time and merged info; track emits a single TRIGGER entry. Emission
 * and listening both run in coroutines on a background scope.
 */
package com.peltador.android.performancetracker.lib

import java.util.UUID
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.Logger
import unnamed.TimestampProvider
import unnamed.EventConvertible

class PerformanceTracker {
    private var scope = CoroutineScope(Dispatchers.Default)
    private var clock: TimestampProvider = UptimeClock()
    /**
     * With no replay, listeners receive only entries emitted after they start collecting; the
     * 64-slot buffer lets emit proceed without waiting on slow listeners until it fills.
     */
    private val mutableEvents = MutableSharedFlow<Entry>(extraBufferCapacity = 64)
    private val sharedEvents = mutableEvents.asSharedFlow()

    enum class Kind { START, END, TRIGGER }

    data class Entry(
        val type: String,
        val kind: Kind,
        val info: Map<String, Any?>?,
        val timestamp: Duration,
        val uuid: UUID,
        val totalTime: Duration? = null
    )

    data class Token(
        val type: String,
        val uuid: UUID,
        internal val info: Deferred<Map<String, Any?>?>,
        internal val startTimestamp: Duration
    )

    fun begin(type: EventConvertible): Token {
        val uuid = UUID.randomUUID()
        /**
         * Taken on the calling thread before any coroutine runs, so scheduling delay does not skew
         * the start time.
         */
        val timestamp = currentTime()
        val deferredInfo = scope.async {
            // The Token keeps this Deferred so end can reuse the same params without reading them
            // again.
            type.params
        }
        scope.launch {
            mutableEvents.emit(Entry(type.name, Kind.START, deferredInfo.await(), timestamp, uuid))
        }
        return Token(
            type = type.name,
            uuid = uuid,
            info = deferredInfo,
            startTimestamp = timestamp
        )
    }

    fun end(token: Token, info: Map<String, Any?>? = null) {
        // Stamped before launching, as in begin; a start at 1000 ms and an end at 1250 ms give a
        // totalTime of 250 ms.
        val timestamp = currentTime()
        scope.launch {
            val tokenInfo = token.info.await()
            val finalInfo = mergeInfo(tokenInfo, info)
            val totalTime = timestamp - token.startTimestamp
            mutableEvents.emit(Entry(token.type, Kind.END, finalInfo, timestamp, token.uuid, totalTime))
        }
    }

    fun observe(observer: PerformanceTrackerListener) {
        scope.launch {
            sharedEvents.collect { e ->
                try {
                    observer.onPerformanceEvent(e)
                } catch (e: Exception) {
                    Logger.e(e, "Exception in observer")
                }
            }
        }
    }

    fun track(type: EventConvertible) {
        scope.launch {
            mutableEvents.emit(
                Entry(
                    type = type.name,
                    kind = Kind.TRIGGER,
                    info = type.params,
                    timestamp = currentTime(),
                    uuid = UUID.randomUUID()
                )
            )
        }
    }

    private fun currentTime() = clock.getTimeMillis().toDuration(DurationUnit.MILLISECONDS)

    // Values from the end info win over the start info on duplicate keys
    private fun mergeInfo(tokenInfo: Map<String, Any?>?, endInfo: Map<String, Any?>?): Map<String, Any?>? = when {
        tokenInfo != null && endInfo != null -> {
            // Copying leaves the Token's map unchanged; start {a=1,b=2} with end {b=3} gives
            // {a=1,b=3}.
            val newInfo = tokenInfo.toMutableMap()
            newInfo.putAll(endInfo)
            newInfo
        }
        tokenInfo != null -> tokenInfo
        endInfo != null -> endInfo
        else -> null
    }
}
