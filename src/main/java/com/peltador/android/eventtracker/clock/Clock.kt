package com.peltador.android.eventtracker.clock

import com.peltador.android.eventtracker.model.Timestamp

/**
 * The event tracker's clock: [now] is the current wall-clock time as an absolute [Timestamp].
 */
class Clock private constructor() {
    companion object {
        fun now(): Timestamp = Timestamp(System.currentTimeMillis(), true)
    }
}
