/*
 * Classifies a reader by article count into one of five tiers. Each tier carries a display-name
 * string resource and an icon resource. tierForCount compares the count against inclusive
 * thresholds from highest to lowest and returns the first tier it reaches.
 */
package com.peltador.android.features.you.youtab.composable.statsAndStreaks.utils

import unnamed.IconResources
import unnamed.StringResources

/**
 * The constants are declared from the highest tier down to the lowest, matching the threshold
 * order.
 */
enum class ReaderTier(val displayNameRes: Int, val iconRes: Int) {
    COMPLETIONIST(
        displayNameRes = StringResources.completionist_reader,
        iconRes = IconResources.completionist_stats
    ),
    VORACIOUS(
        displayNameRes = StringResources.voracious_reader,
        iconRes = IconResources.voracious_stats
    ),
    PROLIFIC(
        displayNameRes = StringResources.prolific_reader,
        iconRes = IconResources.prolific_stats
    ),
    AVID(
        displayNameRes = StringResources.avid_reader,
        iconRes = IconResources.avid_stats
    ),
    ENGAGED(
        displayNameRes = StringResources.engaged_reader,
        iconRes = IconResources.engaged_stats
    );

    companion object {
        private const val COMPLETIONIST_THRESHOLD = 900
        private const val VORACIOUS_THRESHOLD = 500
        private const val PROLIFIC_THRESHOLD = 300
        private const val AVID_THRESHOLD = 200
        private const val ENGAGED_THRESHOLD = 100

        /**
         * The checks must run top-down, or every count of 100 or more would stop at ENGAGED. For
         * example, 450 fails 900 and 500 and meets 300, giving PROLIFIC, while exactly 500 gives
         * VORACIOUS. Counts below 100, including zero and negatives, also give ENGAGED.
         */
        fun tierForCount(articleCount: Int): ReaderTier = when {
            articleCount >= COMPLETIONIST_THRESHOLD -> COMPLETIONIST
            articleCount >= VORACIOUS_THRESHOLD -> VORACIOUS
            articleCount >= PROLIFIC_THRESHOLD -> PROLIFIC
            articleCount >= AVID_THRESHOLD -> AVID
            articleCount >= ENGAGED_THRESHOLD -> ENGAGED
            else -> ENGAGED
        }
    }
}
