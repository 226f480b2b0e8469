/*
 * Holds a page size and a viewed-after cutoff, which defaults to 31 days before now.
 */
package com.peltador.android.recentlyviewed

import java.time.OffsetDateTime

data class HistoryParams(
    val pageSize: Int,
    val viewedAfter: String,
) {
    companion object {
        /**
         * Instant.toString gives a UTC ISO-8601 string ending in Z.
         */
        fun defaultViewedAfter(): String =
            OffsetDateTime
                .now()
                .minusDays(31)
                .toInstant()
                .toString()
    }
}
