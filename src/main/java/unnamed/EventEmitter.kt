/*
 * Publishes non-blank strings through a shared flow that keeps only the latest value, so each new
 * collector first receives the most recent string.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Emits non-blank strings, replaying the latest one to new collectors.
 */
class EventEmitter {
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails; each new value replaces the replayed
     * one, so slow collectors can miss intermediate values.
     */
    private val events = MutableSharedFlow<String>(
        replay = 1,
        extraBufferCapacity = 0,
        BufferOverflow.DROP_OLDEST
    )
    val eventFlow: Flow<String> = events.asSharedFlow()

    fun emit(value: String) {
        if (value.isBlank()) return
        events.tryEmit(value)
    }
}
