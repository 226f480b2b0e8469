package com.peltador.android.eventtracker.eventgate

import com.peltador.android.eventtracker.model.Event

/**
 * Sealed, so a `when` over items must cover both EventItem and BurstItem.
 */
internal sealed class TimestampedItem(val timestamp: Long) {
    class EventItem(timestamp: Long, val event: Event) : TimestampedItem(timestamp)

    /**
     * Burst variant of [EventItem] carrying a [burstCount], a [terminal] flag and an
     * optional [sequence].
     */
    class BurstItem(
        timestamp: Long,
        val burstCount: Int,
        val terminal: Boolean,
        val sequence: Int?,
    ) : TimestampedItem(timestamp)
}
