package com.peltador.android.eventtracker.model

/**
 * Stored as a bare Int unless used as a nullable or generic type.
 */
@JvmInline
value class EventCodes(val value: Int) {

    companion object {
        val Code1000 = EventCodes(1000)
        val Code1001 = EventCodes(1001)
        val Code1002 = EventCodes(1002)
        val Code1003 = EventCodes(1003)
        val Code1004 = EventCodes(1004)
        val Code1006 = EventCodes(1006)

        fun code(value: Int): EventCodes = EventCodes(value)

        /** The tid Event Gate envelopes carry by default (as EgMetadata's): [Code1000]. */
        fun schemaVersion(): Int = Code1000.value
    }
}
