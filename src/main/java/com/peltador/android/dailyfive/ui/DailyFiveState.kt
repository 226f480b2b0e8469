package com.peltador.android.dailyfive.ui

import com.peltador.android.dailyfive.domain.ForYouDailyPersistedFeed
import com.peltador.android.designsystem.uiview.ProgressVisibility

/** What the daily five screen shows: the feed last loaded (none yet at first) and its progress indicator. */
data class DailyFiveState(
    val feed: ForYouDailyPersistedFeed? = null,
    val visibility: ProgressVisibility = ProgressVisibility.INDICATOR_ONLY,
) {
    fun withFeed(feed: ForYouDailyPersistedFeed, visibility: ProgressVisibility) = copy(feed = feed, visibility = visibility)
}
