package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonClass

/**
 * An event time: wall-clock millis when [isAbsolute], otherwise an offset in millis from the
 * session's start.
 */
@JsonClass(generateAdapter = true)
data class Timestamp(val timeMillisOrOffSet: Long, val isAbsolute: Boolean) {

    /** The time in millis (an offset from the session's start when not [isAbsolute]). */
    val millis: Long get() = timeMillisOrOffSet

    override fun toString(): String = if (isAbsolute) "$timeMillisOrOffSet" else "+$timeMillisOrOffSet"

    companion object {
        fun now(): Timestamp = Timestamp(System.currentTimeMillis(), true)
    }
}
