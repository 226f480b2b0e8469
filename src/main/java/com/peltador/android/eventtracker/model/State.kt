package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonClass

/**
 * The app's state when an event was made: whether it was in the foreground. Written with an
 * event as its "state" object.
 */
@JsonClass(generateAdapter = true)
data class State(val foreground: Boolean)
