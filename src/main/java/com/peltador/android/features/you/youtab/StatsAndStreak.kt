/*
 * Names the stats-and-streak kinds, with NONE as one of the five values.
 */
package com.peltador.android.features.you.youtab

enum class StatsAndStreak {
    INSIGHT,
    ARTICLE,
    PERCENTILE,
    DAYS,
    NONE,
    ;
}
