package com.peltador.android.features.games.gameshub.legacy

import java.util.Calendar

internal enum class DayPart(val startAt: Int) {
    Morning(3),
    Afternoon(12),
    Evening(22);

    companion object{
        // hours before the first part's start still count as Evening
        internal fun getCurrentDayPart(): DayPart{
            with(Calendar.getInstance()){
                val hour = get(Calendar.HOUR_OF_DAY)
                // This relies on the constants staying sorted by ascending startAt. For example,
                // hour 15 gives Afternoon and hour 23 gives Evening.
                return values().lastOrNull{it.startAt <= hour}?: Evening
            }
        }
    }
}
