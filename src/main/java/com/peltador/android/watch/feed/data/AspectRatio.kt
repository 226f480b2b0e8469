/*
 * Maps ratio strings like "3:2" to fixed aspect ratios, defaulting to UNKNOWN.
 */
package com.peltador.android.watch.feed.data

import com.peltador.android.logging.NYTLogger

@Suppress("unused")
enum class AspectRatio(val ratio: String) {
    LANDSCAPE("3:2"),
    PORTRAIT("9:16"),
    SQUARE("1:1"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matching is exact, so "unknown" returns UNKNOWN silently, while "16:9" logs a warning
         * and then returns UNKNOWN.
         */
        fun fromRatio(ratio: String): AspectRatio =
            entries.find { it.ratio == ratio }
                ?: UNKNOWN
                    .also { NYTLogger.warn("Warning: Unrecognized aspect ration: $ratio") }
    }
}
