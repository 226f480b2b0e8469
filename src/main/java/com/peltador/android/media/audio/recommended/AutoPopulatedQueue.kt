/*
 * Maintains a list of recommended episodes, fetched from a repository, and exposes the ones not
 * yet removed or already in the user's queue, but only while playback is playing. Media item
 * changes, queue changes, playback starting and autoplay being switched on each call
 * refreshIfNeeded, which serialises fetches on a mutex and skips them when nothing has changed.
 * When a track-ended session event arrives with an empty user queue, the first remaining
 * recommendation is played and later reported once its media item appears. initialize must run
 * before any of these triggers fire.
 */
package com.peltador.android.media.audio.recommended

import android.content.Context
import com.peltador.android.listen.domain.model.Episode
import com.peltador.android.listen.domain.usecase.PlayPauseEpisodeUseCase
import com.peltador.android.media.analytics.AudioPlaybackEventTracker
import com.peltador.android.media.common.NYTMediaItem
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AutoplayPreference
import unnamed.Logger
import unnamed.MediaControllerBridge
import unnamed.PlaybackStatus
import unnamed.PlayerState
import unnamed.RecommendationRepository
import unnamed.RecommendedEpisode
import unnamed.RemovedUriCache
import unnamed.SessionIdHolder
import unnamed.TabletChecker
import unnamed.UserQueueRepository
import unnamed.withShowsTabDefaults

class AutoPopulatedQueue(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val recommendationRepository: RecommendationRepository,
    private val userQueueRepository: UserQueueRepository,
    private val playPauseEpisodeUseCase: PlayPauseEpisodeUseCase,
    private val playbackStatus: PlaybackStatus,
    private val autoplayPreference: AutoplayPreference,
    private val playerState: PlayerState,
    private val playbackQueue: RemovedUriCache,
    private val eventTracker: AudioPlaybackEventTracker,
    private val trackInfoProvider: SessionIdHolder,
    private val mediaEventSource: MediaControllerBridge,
) {
    private companion object {
        /**
         * Upper bound on one recommendation fetch; when it expires, withTimeoutOrNull yields null
         * and the refresh stores nothing, so the next trigger tries again.
         */
        private val TIMEOUT_MILLIS = 15.seconds
    }

    private val recommendations = MutableStateFlow<List<RecommendedEpisode>>(emptyList())
    private val queueIds = MutableStateFlow<Set<String>>(emptySet()) // URIs that have been playing

    private val refreshMutex = Mutex()

    /**
     * Snapshot of the visible recommendation URIs and of hasMore from the last completed fetch;
     * null means no fetch yet, so the first refresh never matches the skip check.
     */
    private var recommendedIds: List<String>? = null
    private var hasMore: Boolean? = null
    /**
     * Recommendation started by autoplay and not yet reported; set before playback starts and
     * cleared once its media item is seen or the play call throws.
     */
    @Volatile
    private var autoplayingRecommendation: RecommendedEpisode? = null
    /**
     * Set when the player becomes ready, so the next track-ended event is consumed without
     * autoplaying.
     */
    @Volatile
    private var skipNextAutoplay = false

    /**
     * Emits an empty list whenever playback is paused, even if recommendations are held.
     */
    fun queue(): Flow<List<Episode>> {
        return combine(
            recommendations,
            queueIds,
            userQueueRepository.queueIds(),
            playbackStatus.playingFlow()
        ) { recs, played, userQueue, isPlaying ->
            if (isPlaying) {
                recs.excludeQueuedItems(played, userQueue.toSet())
                    .map { it.episode }
            } else {
                emptyList()
            }
        }.distinctUntilChanged()
    }

    suspend fun refreshIfNeeded() = withContext(dispatcher) {
        // Nothing is fetched while paused; the playing trigger in initialize calls this again once
        // playback starts.
        if (!playbackStatus.isPlaying()) return@withContext

        queueIds.value = playbackQueue.getRemovedUris()
        refreshMutex.withLock {
            val queued = currentItems().map { it.episode }
            val newHasMore = recommendationRepository.hasMore()

            // For example, with no more recommendations on the server and 5 or more still
            // unplayed, no fetch is needed.
            if (!newHasMore && queued.size >= 5) return@withLock

            val ids = queued.map { it.uri }
            // Skips a fetch when the visible URIs and hasMore match the last fetch; this also
            // stops the queue() trigger from looping, since storing a list changes queue() again.
            if (ids == recommendedIds && newHasMore == hasMore) return@withLock

            val episodes = withTimeoutOrNull(TIMEOUT_MILLIS) {
                recommendationRepository.fetchRecommendations()
            }
            if (episodes != null) {
                // An empty result keeps the previous list instead of blanking the queue.
                if (episodes.isNotEmpty()) recommendations.value = episodes
                // Recomputed from the new list so the check above compares against what is now
                // visible.
                recommendedIds = currentItems().map { it.episode.uri }
                // Stored from the repository after the fetch, so a later call with the same answer
                // returns at the check above.
                hasMore = recommendationRepository.hasMore()
            }
        }
    }

    /**
     * Recording the URI as removed drops it from queue() and from currentItems().
     */
    fun enqueueRecommendation(id: String) {
        playbackQueue.markRemoved(id)
        queueIds.value = playbackQueue.getRemovedUris()
    }

    private suspend fun playNextRecommendationIfIdle() {
        if (skipNextAutoplay) {
            skipNextAutoplay = false
            return
        }

        // Autoplay happens only when the user queue has no next item and playback is still
        // playing.
        if (userQueueRepository.peekNext() != null || !playbackStatus.isPlaying()) return
        val next = withContext(dispatcher) {
            currentItems().firstOrNull()
        } ?: return

        Logger.logErrorMessage("User queue is empty; autoplaying a recommendation.")
        // Marked removed before playing so the episode leaves the recommendation queue at once.
        enqueueRecommendation(next.episode.uri)
        autoplayingRecommendation = next
        try {
            playPauseEpisodeUseCase(
                next.episode.uri,
                recommendedAlgos = next.params,
                autoplay = true,
            )
        } catch (e: Exception) {
            // Cleared so a later media item is not reported as this failed autoplay.
            autoplayingRecommendation = null
            throw e
        }
    }

    private fun reportRecommendationPlayed(item: NYTMediaItem) {
        val recommendation = autoplayingRecommendation ?: return
        // A different media item leaves the pending recommendation in place for a later match.
        if (recommendation.episode.uri != item.mediaId) return
        autoplayingRecommendation = null

        eventTracker.trackRecommendationPlayed(
            item.withShowsTabDefaults(
                extraValues = recommendation.params,
                includeShowsTabEligibilityValues = true,
            ),
            trackInfoProvider.idFlow.value,
            if (TabletChecker.isTablet(context)) "tablet" else "mobile"
        )
    }

    /**
     * Searches the full list, including recommendations already removed or queued.
     */
    fun findRecommendationParams(id: String): Map<String, String>? = recommendations.value.find { it.episode.uri == id }?.params

    suspend fun clear() = withContext(dispatcher) {
        // Holds the same lock as refreshIfNeeded so a clear cannot interleave with a fetch;
        // nulling the snapshot forces the next refresh to fetch.
        refreshMutex.withLock {
            recommendations.value = emptyList()
            playbackQueue.clear()
            queueIds.value = emptySet()
            recommendedIds = null
            hasMore = null
        }
    }

    /**
     * Reads the user queue's current value through first() rather than observing it.
     */
    private suspend fun currentItems(): List<RecommendedEpisode> = recommendations.value.excludeQueuedItems(
        played = queueIds.value,
        queued = userQueueRepository.queueIds().first().toSet(),
    )

    /**
     * Drops an episode if its URI is in either set.
     */
    private fun List<RecommendedEpisode>.excludeQueuedItems(
        played: Set<String>,
        queued: Set<String>,
    ): List<RecommendedEpisode> = filterNot { it.episode.uri in played || it.episode.uri in queued }

    fun initialize(scope: CoroutineScope) {
        scope.launch {
            // Loads the removed URIs on the dispatcher before the first refresh.
            queueIds.value = withContext(dispatcher) { playbackQueue.getRemovedUris() }
            refreshIfNeeded()
        }

        playbackStatus.playingFlow()
            .filter { it }
            .keepAlive(scope) {
                refreshIfNeeded()
            }

        // Consecutive items with the same mediaId count as one change.
        mediaEventSource.observeMediaItems()
            .asFlow()
            .distinctUntilChanged { old, new ->
                old.mediaId == new.mediaId
            }
            .keepAlive(scope) { item ->
                enqueueRecommendation(item.mediaId)
                // Runs after the URI is marked removed, so the pending autoplay is reported only
                // once its item actually plays.
                reportRecommendationPlayed(item)
                refreshIfNeeded()
            }

        userQueueRepository.queueIds().keepAlive(scope) {
            refreshIfNeeded()
        }

        // Refreshing on every queue change relies on the skip check in refreshIfNeeded to settle.
        queue().keepAlive(scope) {
            refreshIfNeeded()
        }

        autoplayPreference.observeAutoplay()
            .asFlow()
            .distinctUntilChanged()
            .filter { it }
            .keepAlive(scope) {
                refreshIfNeeded()
            }

        playerState.observeReady()
            .filter { it && playerState.isReady() }
            .keepAlive(scope) {
                skipNextAutoplay = true
            }

        mediaEventSource.observeSessionEvents()
            .asFlow()
            .filter { it == "com.peltador.android.media.EVENT_TRACK_ENDED" }
            .keepAlive(scope) {
                // A skip flag set by the ready trigger is consumed here before any autoplay.
                playNextRecommendationIfIdle()
            }
    }

    /**
     * Failures in action are logged and the collection continues; cancellation is rethrown so the
     * scope can stop it, and an upstream error is logged and ends only this trigger.
     */
    private fun <T> Flow<T>.keepAlive(
        scope: CoroutineScope,
        action: suspend (T) -> Unit,
    ): Job = onEach { value ->
        try {
            action(value)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.logInfoWithArgs(e, "Auto-populated queue trigger failed")
        }
    }.catch { e ->
        Logger.logInfoWithArgs(e, "Auto-populated queue trigger stopped")
    }.launchIn(scope)
}
