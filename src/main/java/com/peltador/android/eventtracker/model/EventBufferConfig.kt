package com.peltador.android.eventtracker.model

/** The Event Gate buffer's limits. */
object EventBufferConfig {
    /** How many events the buffer keeps before the oldest are dropped. */
    fun defaultCapacity(): Int = 500
}
