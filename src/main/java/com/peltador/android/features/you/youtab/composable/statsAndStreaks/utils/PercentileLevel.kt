/*
 * Maps a weekly score to a top-percentile tier with its numeric percent, label and icon, or to no
 * tier at all.
 */
package com.peltador.android.features.you.youtab.composable.statsAndStreaks.utils

import com.peltador.android.R.drawable as StatsIcons

enum class PercentileLevel(val value: Double, val displayPercent: String, val iconRes: Int) {
    TOP_POINT_ONE(0.1, "0.1%", StatsIcons.top_point_one_stats),
    TOP_ONE(1.0, "1%", StatsIcons.top_one_stats),
    TOP_FIVE(5.0, "5%", StatsIcons.top_five_stats),
    TOP_TEN(10.0, "10%", StatsIcons.top_ten_stats);

    companion object {
        private const val TOP_POINT_ONE_THRESHOLD = 900
        private const val TOP_ONE_THRESHOLD = 500
        private const val TOP_FIVE_THRESHOLD = 300
        private const val TOP_TEN_THRESHOLD = 200

        /**
         * Thresholds are checked from highest to lowest and the first match wins, with inclusive
         * bounds. For example, 650 gives TOP_ONE and exactly 200 gives TOP_TEN. A score of 199, or
         * any negative score, gives null.
         */
        fun fromScore(weeklyScore: Int): PercentileLevel? = when {
            weeklyScore >= TOP_POINT_ONE_THRESHOLD -> TOP_POINT_ONE
            weeklyScore >= TOP_ONE_THRESHOLD -> TOP_ONE
            weeklyScore >= TOP_FIVE_THRESHOLD -> TOP_FIVE
            weeklyScore >= TOP_TEN_THRESHOLD -> TOP_TEN
            else -> null
        }
    }
}
