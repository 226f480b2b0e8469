/*
 * Picks the asset for the daily rich notification: the first morning-briefing asset from the DAO,
 * or otherwise a top-stories asset only for subscribers, else null.
 */
package com.peltador.android.home.domain.data.database

open class ProgramAssetFetcher(
    private val dao: ProgramAssetDao
) {
    private suspend fun fetchTopStoriesAsset(isUserSubscriber: Boolean): ProgramAsset? {
        return if (isUserSubscriber) {
            dao.findAsset(TOP_STORIES_PROGRAM_ASSET_TYPE)
        } else {
            null
        }
    }

    /**
     * The subscriber flag matters only when no morning-briefing asset is found.
     */
    open suspend fun findAssetForDailyRichNotification(isUserSubscriber: Boolean): ProgramAsset? {
        return dao.findFirstAsset(A_MORNING_BRIEFING_ASSET_TYPE)
                ?: fetchTopStoriesAsset(isUserSubscriber)
    }

    companion object {
        private const val A_MORNING_BRIEFING_ASSET_TYPE = "%ambriefing%"
        private const val TOP_STORIES_PROGRAM_ASSET_TYPE = "%topstories%"
    }
}
