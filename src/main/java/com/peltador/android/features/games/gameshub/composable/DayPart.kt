package com.peltador.android.features.games.gameshub.composable

import java.util.Calendar

/**
 * Keep entries in ascending startAt order, because currentPart's findLast relies on it.
 */
enum class DayPart(val startAt: Int) {
    Morning(3),
    Afternoon(12),
    Evening(22);

    companion object {
        // Latest part whose start hour has passed; hours before the first start count as evening.
        fun currentPart(): DayPart {
            // Local-time hour 0–23, so 15 gives Afternoon and 2 gives Evening.
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            return values().findLast { it.startAt <= hour } ?: Evening
        }
    }
}
