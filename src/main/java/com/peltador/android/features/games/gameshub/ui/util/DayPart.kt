package com.peltador.android.features.games.gameshub.ui.util

import java.util.Calendar

/**
 * Parts of the day, each beginning at [startAt] (hour of day). Hours before the first part
 * count as [Evening].
 */
enum class DayPart(val startAt: Int) {
    /**
     * Entries must stay in ascending startAt order, because currentPart takes the last one already
     * started.
     */
    Morning(startAt = 3),
    Afternoon(startAt = 12),
    Evening(startAt = 22),
    ;

    companion object {
        fun currentPart(): DayPart {
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

            // For example, hour 2 matches nothing and falls back to Evening, 15 gives Afternoon,
            // and 23 gives Evening.
            return entries.lastOrNull { it.startAt <= hour } ?: Evening
        }
    }
}
