package com.peltador.android.watch.startup

import com.peltador.android.watch.feed.domain.BestVideoCardsUseCase
import javax.inject.Provider

/**
 * Prepares the watch feed ahead of the tab: when the video feed is enabled, fetches the feed's
 * cards with their best renditions, which hands them to the player's preloader. The enabled flag
 * is read on each call, so a later change is seen without rebuilding the preparer.
 */
class VideoFeedPreparer(
    private val videoFeedEnabled: Provider<Boolean>,
    private val bestVideoCards: BestVideoCardsUseCase,
) {
    /** Does nothing when the feed is disabled; a failed fetch is returned, not thrown. */
    suspend fun prepare(): Result<Unit> {
        if (videoFeedEnabled.get() != true) return Result.success(Unit)
        return bestVideoCards(isForYou = true).map { }
    }
}
