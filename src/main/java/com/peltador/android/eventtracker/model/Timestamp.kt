package com.peltador.android.eventtracker.model

/**
 * An event time: wall-clock millis when [isAbsolute], otherwise an offset in millis from the
 * session's start.
 */
data class Timestamp(val timeMillisOrOffSet: Long, val isAbsolute: Boolean) {

    override fun toString(): String = if (isAbsolute) "$timeMillisOrOffSet" else "+$timeMillisOrOffSet"

    companion object {
        fun now(): Timestamp = Timestamp(System.currentTimeMillis(), true)
    }
}
