/*
 * Serves the daily-five screens. Feed and channel loading go straight to their stores. toggleTopic
 * calls the mutator and, only when it succeeds, saves the new follow state in the persister. A
 * false result becomes a ChannelStatusMutationException, so callers get either true or an
 * exception. An exception thrown by the mutator itself propagates before anything is saved.
 */
package com.peltador.android.dailyfive.domain

import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.dailyfive.ui.feed.DailyFiveFollowStatusPersister
import com.peltador.android.dailyfive.domain.ChannelsFeed as ChannelsParams
import com.peltador.android.dailyfive.domain.ForYouDailyPersistedFeed as FeedParams

class DailyFiveRepository(
    private val channelStatusMutator: ChannelStatusMutator,
    private val feedStore: DailyFiveFeedStore,
    private val followStatusPersister: DailyFiveFollowStatusPersister,
    private val channelsStore: DailyFiveChannelsStore,
) {

    fun observeFeed(strategy: ParallelDownloadStrategy, feedParams: FeedParams?) = feedStore.load(strategy, feedParams)

    fun observeChannels(
        strategy: ParallelDownloadStrategy,
        params: ChannelsParams?,
    ) = channelsStore.load(strategy, params)

    suspend fun toggleTopic(id: String, follow: Boolean): Boolean {
        // follow = false unfollows and true follows, so the persister receives the same flag the
        // server was sent.
        val result = if (follow.not()) {
            channelStatusMutator.unfollowTopic(id)
        } else {
            channelStatusMutator.followTopic(id)
        }
        updateFollowStatus(follow, result, id)
        // This is always true here, because a false result has already thrown in
        // updateFollowStatus.
        return result
    }

    private suspend fun updateFollowStatus(follow: Boolean, result: Boolean, id: String) {
        if (result) {
            followStatusPersister.followTopic(id, follow)
        } else {
            throw ChannelStatusMutationException("Channel mutation failed $id")
        }
    }

    fun flushFollowStatus() = followStatusPersister(Unit)

    companion object
}
