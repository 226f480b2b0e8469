package com.peltador.android.eventtracker.eventgate

import com.peltador.android.eventtracker.model.Event
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The events added to the Event Gate buffer, for whoever watches them (the event viewer): the
 * latest ones are replayed to a new collector, and the oldest are dropped when it is full.
 */
class EventGateEventStream(
    private val published: MutableSharedFlow<Event> =
        MutableSharedFlow(replay = DEFAULT_REPLAY, onBufferOverflow = BufferOverflow.DROP_OLDEST),
) {
    val events: SharedFlow<Event> = published.asSharedFlow()

    fun publish(event: Event) {
        published.tryEmit(event)
    }

    /** One upload request's outcome: how many events, whether it succeeded, its HTTP code if any. */
    data class UploadResult(val count: Int, val success: Boolean, val code: Int?)

    private val recorded = MutableSharedFlow<UploadResult>(replay = DEFAULT_REPLAY, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val uploads: SharedFlow<UploadResult> = recorded.asSharedFlow()

    fun record(count: Int, success: Boolean, code: Int?) {
        recorded.tryEmit(UploadResult(count, success, code))
    }

    private companion object {
        const val DEFAULT_REPLAY = 100
    }
}
