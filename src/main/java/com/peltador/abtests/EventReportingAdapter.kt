/*
 * Gives the session, upload, flush, storage, validation and milestone callbacks of
 * EventDispatcher.Listener empty bodies, so a subclass such as ReaderABReporter overrides only the
 * callbacks it uses.
 */
package com.peltador.abtests

import unnamed.BufferedEvent
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.reporting.EventDispatcher
import com.peltador.android.eventtracker.validator.Validator

/**
 * Leaves onEvent unimplemented, and ReaderABReporter supplies it.
 */
internal abstract class EventReportingAdapter : EventDispatcher.Listener {
    override fun onSession(timestamp: Timestamp, session: Session) {
    }

    /**
     * Upload results are ignored here, whether success is true or false.
     */
    override fun onUploaded(
        timestamp: Timestamp,
        uploaded: List<BufferedEvent>,
        success: Boolean
    ) {
    }

    override fun onFlushed(timestamp: Timestamp) {
    }

    override fun onStored(timestamp: Timestamp, message: BufferedEvent, serialized: Boolean) {
    }

    override fun onValidated(
        timestamp: Timestamp,
        message: Event,
        result: Validator.Result
    ) {
    }

    override fun onMilestone(timestamp: Timestamp, milestone: Int) {
    }
}
