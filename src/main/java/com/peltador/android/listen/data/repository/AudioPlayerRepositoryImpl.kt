/*
 * Turns playback requests into calls on the audio player and media session, and stores each
 * episode's listened position in the episode repository. The playback bridge's Rx streams of media
 * item, playback state and playback end become flows. Init launches two collectors on the given
 * scope: one persists and emits progress from each state and item pair, and the other zeroes an
 * episode's position when playback ends. Commands choose the connected player's methods or its
 * local ones by playerActive. Starting an episode clears the ended marker, schedules a restore
 * seek that the progress collector confirms or repeats, and emits the saved progress.
 */
package com.peltador.android.listen.data.repository

import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat
import com.peltador.android.coroutinesutils.FetchState as FetchResult
import com.peltador.android.listen.domain.model.Episode
import com.peltador.android.listen.domain.model.PlaybackProgress
import com.peltador.android.media.analytics.AudioPlaybackEventTracker
import com.peltador.android.media.audio.AudioManager
import com.peltador.android.media.common.NYTMediaItem
import com.peltador.android.media.player.PlaybackCustomAction
import com.peltador.android.utils.AppPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.AudioPlayer
import unnamed.EpisodePlayerRepository
import com.peltador.android.utils.DeviceUtils
import unnamed.EpisodeRepository
import unnamed.Logger
import unnamed.MediaControls
import unnamed.MediaPlayOptions
import unnamed.MediaSessionController
import unnamed.PlaySourceProvider
import unnamed.MediaControllerBridge as PlaybackBridge
import unnamed.PlaybackEventSource
import unnamed.QueueRepository
import unnamed.Player
import unnamed.PlaybackSource
import com.peltador.android.listen.domain.model.PlayerState

/**
 * Serves three interfaces from one player. The Player and PlaybackSource methods further down
 * delegate to the EpisodePlayerRepository ones, so both views read the same flows and the same
 * state.
 */
class AudioPlayerRepositoryImpl(
    private val appContext: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope,
    private val episodeRepository: EpisodeRepository,
    private val queueRepository: QueueRepository,
    private val playbackEventSource: PlaybackEventSource,
    private val mediaSessionController: MediaSessionController,
    private val audioPlayer: AudioPlayer,
    private val audioManager: AudioManager,
    private val mediaControls: MediaControls,
    private val eventTracker: AudioPlaybackEventTracker,
    private val preferences: AppPreferences,
    private val playSourceProvider: PlaySourceProvider,
    playbackBridge: PlaybackBridge,
) : EpisodePlayerRepository, Player, PlaybackSource {
    /**
     * Seek target that is still unconfirmed for the episode being started. scheduleRestore writes
     * it on the main dispatcher, and the progress collector reads and clears it on the IO
     * dispatcher, hence volatile.
     */
    @Volatile
    private var pendingRestore: PendingRestore? = null

    /**
     * Episode last seen by updateProgress, so the last-played preference is written only when the
     * item changes, not on every state update.
     */
    @Volatile
    private var lastTrackedUri: String? = null

    /**
     * Episode whose playback ended; while it is set, persistTrackedPosition stores 0 for it.
     * resetEndedPosition sets it under mutex and startPlayingEpisode clears it under mutex.
     */
    @Volatile
    private var endedEpisodeUri: String? = null
    /**
     * Set only by the audio player's connection callbacks in init. Seek, pause, resume, speed and
     * the playing check all branch on it to choose between the player's direct methods and its
     * local ones.
     */
    private var playerActive = false
    /**
     * Orders position writes against the ended marker, so a write from updateProgress and a reset
     * from resetEndedPosition never interleave.
     */
    private val mutex = Mutex()

    /**
     * asFlow makes each of these a cold flow, so every collector below subscribes to the bridge
     * separately.
     */
    private val currentEpisodeFlow: Flow<NYTMediaItem> = playbackBridge.observeMediaItem().asFlow()
    private val playerStateFlow: Flow<PlaybackStateCompat> = playbackBridge.observePlaybackState().asFlow()
    private val playbackEndFlow = playbackBridge.observePlaybackEnded().asFlow()
    /**
     * Latest position and length in seconds. It is fed by the collector and also by
     * startPlayingEpisode and confirmRestore before the player reports, and as a StateFlow it
     * drops equal values.
     */
    private val progressState = MutableStateFlow(PlaybackProgress())

    init {
        // The four callbacks only flip playerActive; commands issued before the first callback
        // takes the local branch.
        audioPlayer.setConnectionListeners(
            { playerActive = false },
            { playerActive = true },
            { playerActive = true },
            { playerActive = false }
        )
        // Both collectors run for the life of the scope; the jobs they return are not stored.
        startProgressTracking()
        startPlayerEndTracking()
    }

    /**
     * Emits only when the speed changes, not on every other playback state update such as a
     * position change.
     */
    override fun observePlaybackSpeed(): Flow<Float> {
        return playerStateFlow
            .map { it.playbackSpeed }
            .distinctUntilChanged()
            .flowOn(ioDispatcher)
    }

    /**
     * Whether the player plays now, read as resumeOrPause reads it: the connected player's own
     * state, else anything not paused locally (PlayerStateCollector reads it on each emission).
     */
    internal val isPlaying: Boolean
        get() = if (playerActive) audioPlayer.isPlaying() else !audioPlayer.isPausedLocally()

    /**
     * The state code is deduplicated after the switch to IO, so repeated codes from position
     * updates do not reach the collector.
     */
    override fun observePlayerState(): Flow<Int> {
        return playerStateFlow
            .map { it.state }
            .flowOn(ioDispatcher)
            .distinctUntilChanged()
    }

    override fun observeCurrentEpisodeUri(): Flow<String?> {
        return currentEpisodeFlow.map { it.uniqueId }.flowOn(ioDispatcher).distinctUntilChanged()
    }

    /**
     * The parent is the unique id's text before the first underscore: "abc_12" gives "abc", an id
     * without an underscore gives an empty string rather than null, and a null id gives null.
     */
    override fun observeCurrentParentUri(): Flow<String?> {
        return currentEpisodeFlow.map { item ->
            item.uniqueId?.let { it.substringBefore('_', "") }
        }.flowOn(ioDispatcher).distinctUntilChanged()
    }

    /**
     * The muted flag has no stream of its own, so it is re-read whenever either the item or the
     * state emits, and repeated values are dropped.
     */
    override fun observePlaybackMuted(): Flow<Boolean> {
        return combine(currentEpisodeFlow, playerStateFlow) { _, _ ->
            audioPlayer.isMuted()
        }.distinctUntilChanged().flowOn(ioDispatcher)
    }

    // The forms the listen use cases and the graph call (Player, PlaybackSource): the same player.
    // Buffering counts as playing; paused, stopped or an error are idle.
    override fun playerState(): Flow<PlayerState> = playerStateFlow.map { state ->
        if (state.state == PlaybackStateCompat.STATE_PLAYING || state.state == PlaybackStateCompat.STATE_BUFFERING) {
            PlayerState.PLAYING
        } else {
            PlayerState.IDLE
        }
    }.flowOn(ioDispatcher)

    override fun currentEpisodeUri(): Flow<String?> = observeCurrentEpisodeUri()

    override fun currentParentUri(): Flow<String?> = observeCurrentParentUri()

    override fun playbackProgress(): Flow<PlaybackProgress> = observePlaybackProgress()

    override suspend fun preparePlayer() = loadNowPlayingOrNextInQueue()

    /**
     * The section, referrer, algorithm and playAll arguments are not passed on; the call reaches
     * the uri-only form of playPauseEpisode.
     */
    override suspend fun playPauseEpisode(
        episodeUri: String,
        section: String?,
        referringSource: String?,
        recommendedAlgos: Map<String, String>?,
        playAll: Boolean
    ) = playPauseEpisode(episodeUri)

    override suspend fun pauseEpisode() = pausePlaying()

    override suspend fun seekTo(position: Long) = onSeek(position)

    override fun observePlaybackProgress(): Flow<PlaybackProgress> {
        return progressState.asSharedFlow().distinctUntilChanged()
    }

    /**
     * The seek goes to the connected player, or is applied locally when no connection is reported.
     */
    override suspend fun onSeek(newPosition: Long) {
        withContext(ioDispatcher) {
            if (playerActive) {
                audioPlayer.seekTo(newPosition)
            } else {
                audioPlayer.seekToLocally(newPosition)
            }
        }
    }

    override suspend fun setMuted(muted: Boolean) {
        if (muted) {
            audioPlayer.mute()
        } else {
            audioPlayer.unmute()
        }
    }

    /**
     * Prepares without playing: it returns if the player already holds an item, otherwise it tries
     * the last played episode and then the queue's next, and loads the first one that resolves.
     */
    override suspend fun loadNowPlayingOrNextInQueue() {
        withContext(ioDispatcher) {
            if (audioPlayer.hasMediaItem()) return@withContext

            // A missing preference comes back blank, and candidateUris drops it.
            val lastPlayedUri = preferences.getString(LAST_PLAYED_EPISODE_URI, "")
            val queueUri = queueRepository.nextEpisodeUri()

            val uris = candidateUris(lastPlayedUri, queueUri)

            var foundEpisode: Episode? = null
            var foundUri: String? = null
            // Candidates are resolved in order, which may call fetchEpisode; a last-played uri
            // that cannot be resolved falls through to the queue's uri.
            for (uri in uris) {
                val episode = resolveEpisode(uri)
                if (episode != null) {
                    foundEpisode = episode
                    foundUri = uri
                    break
                }
            }

            val episode = foundEpisode ?: return@withContext
            val uri = foundUri ?: return@withContext
            // Only the queue's extras for this uri are passed as title; every other descriptive
            // field stays null.
            val title = queueRepository.extrasFor(uri)
            val transcriptUrl = null
            val productionType = null
            val narrator = null
            val posterImageUrl = null
            val publishedDate = null

            val mediaItem = buildMediaItem(
                episode,
                transcriptUrl,
                productionType,
                narrator,
                posterImageUrl,
                publishedDate,
                title,
                false
            )
            // false prepares the item without starting it, unlike playEpisode and
            // playPauseEpisode.
            startPlayingEpisode(mediaItem, episode, false)
        }
    }

    override suspend fun pausePlaying() {
        withContext(mainDispatcher) {
            val isPlayerReady = playerActive
            if (isPlayerReady) {
                audioPlayer.pause()
            } else {
                audioPlayer.pauseLocally()
            }
        }
    }

    override suspend fun playEpisode(uri: String) {
        withContext(ioDispatcher) {
            // Does nothing when this uri is already the active item, so a repeated call does not
            // restart it; no play event is tracked on this path.
            if (isCurrentItemPlaying(uri)) return@withContext
            val episode = resolveEpisode(uri) ?: return@withContext
            val mediaItem = buildMediaItem(episode)
            startPlayingEpisode(mediaItem, episode)
        }
    }

    override suspend fun playPauseEpisode(
        uri: String,
        forceNoLog: Boolean,
        transcript: String?,
        productionType: String?,
        narrator: String?,
        posterImageUrl: Map<String, String>?,
        publishedDate: String?,
        title: Map<String, String>?,
        userAction: Boolean,
    ) {
        withContext(ioDispatcher) {
            // The same uri with active playback is toggled by resumeOrPause without being
            // reloaded.
            if (isCurrentItemPlaying(uri)) {
                resumeOrPause()
            } else {
                val episode = resolveEpisode(uri) ?: return@withContext
                val mediaItem = buildMediaItem(
                    episode,
                    transcript,
                    productionType,
                    narrator,
                    posterImageUrl,
                    publishedDate,
                    title,
                    userAction
                )
                // forceNoLog suppresses only the tracked event; playback starts either way.
                if (!forceNoLog) {
                    eventTracker.trackPlayEvent(
                        mediaItem,
                        playSourceProvider.source().value,
                        deviceType()
                    )
                }
                startPlayingEpisode(mediaItem, episode)
            }
        }
    }

    /**
     * The preference is stored even without a connection. The player's speed is set directly only
     * when connected, while the custom action is sent in both cases.
     */
    override suspend fun setPlaybackSpeed(speed: Float) {
        withContext(mainDispatcher) {
            preferences.putFloat(PLAYBACK_SPEED_PREF_KEY, speed)
            if (playerActive) {
                audioPlayer.setPlaybackSpeed(speed)
            }
            // Float keys compare exactly: 1.5f maps to the 1.5x action, and any unlisted value,
            // such as 1.25f, sends the 1x action.
            val action = when (speed) {
                0.8f -> PlaybackCustomAction.SET_PLAYBACK_SPEED_POINT_8
                1.0f -> PlaybackCustomAction.SET_PLAYBACK_SPEED_1
                1.2f -> PlaybackCustomAction.SET_PLAYBACK_SPEED_1_POINT_2
                1.5f -> PlaybackCustomAction.SET_PLAYBACK_SPEED_1_POINT_5
                1.8f -> PlaybackCustomAction.SET_PLAYBACK_SPEED_1_POINT_8
                2.0f -> PlaybackCustomAction.SET_PLAYBACK_SPEED_2
                2.5f -> PlaybackCustomAction.SET_PLAYBACK_SPEED_2_POINT_5
                3.0f -> PlaybackCustomAction.SET_PLAYBACK_SPEED_3
                else -> PlaybackCustomAction.SET_PLAYBACK_SPEED_1
            }
            audioPlayer.sendCustomAction(action.name)
        }
    }

    /**
     * Label sent with each play event, chosen by DeviceUtils.isTablet.
     */
    private fun deviceType(): String {
        return if (DeviceUtils.isTablet(appContext)) {
            "tablet"
        } else {
            "mobile"
        }
    }

    /**
     * Every optional field defaults to null or false; playbackEventSource does the conversion on
     * the IO dispatcher.
     */
    private suspend fun buildMediaItem(
        episode: Episode,
        transcript: String? = null,
        productionType: String? = null,
        narrator: String? = null,
        posterImageUrl: Map<String, String>? = null,
        publishedDate: String? = null,
        title: Map<String, String>? = null,
        isChinese: Boolean = false,
    ): NYTMediaItem {
        return withContext(ioDispatcher) {
            playbackEventSource.toMediaItem(
                episode,
                transcript,
                productionType,
                narrator,
                posterImageUrl,
                publishedDate,
                title,
                isChinese
            )
        }
    }

    private suspend fun playNextEpisode(forceNoLog: Boolean = true, userAction: Boolean = false) {
        val nextEpisodeUri = queueRepository.nextEpisodeUri()
        if (nextEpisodeUri == null) {
            Logger.debug("There is no next episodes in queue to play")
            return
        }

        val currentMediaItem = audioPlayer.currentMediaItem()
        val currentTranscript = currentMediaItem?.transcript
        val currentProductionType = currentMediaItem?.productionType?.rawValue

        val title = queueRepository.extrasFor(nextEpisodeUri)
        if (userAction) {
            val nextEpisode = episodeRepository.getEpisode(nextEpisodeUri)
            if (nextEpisode != null) {
                val mediaItem = buildMediaItem(
                    nextEpisode,
                    currentTranscript,
                    currentProductionType,
                    null,
                    null,
                    null,
                    title,
                    isChinese = true
                )
                eventTracker.trackPlayEvent(
                    mediaItem,
                    playSourceProvider.source().value,
                    deviceType()
                )
            }
        }

        playPauseEpisode(
            nextEpisodeUri,
            forceNoLog,
            currentTranscript,
            currentProductionType,
            title = title,
            userAction = userAction
        )
    }

    /**
     * playOnStart false loads the item without starting playback.
     */
    private suspend fun startPlayingEpisode(
        mediaItem: NYTMediaItem,
        episode: Episode,
        playOnStart: Boolean = true,
    ) {
        withContext(mainDispatcher) {
            // Active media controls are stopped before the new item is loaded.
            if (mediaControls.isActive()) {
                mediaControls.stop()
            }
            episodeRepository.touchEpisode(episode.uri)
            // Clears the ended marker so a replayed episode's positions are stored again instead
            // of being forced to 0.
            mutex.withLock { endedEpisodeUri = null }
            // The load and the audio manager's prepare and start are handed together as one block
            // to runWhenConnected.
            mediaSessionController.runWhenConnected {
                mediaSessionController.load(
                    mediaItem,
                    MediaPlayOptions.defaults().copy(playWhenReady = playOnStart),
                    null
                )
                audioManager.prepare()
                audioManager.start()
            }
            // The restore is scheduled and the saved position emitted right away, so progress
            // shows before the player reports any.
            scheduleRestore(episode)
            emitProgress(episode.secondsPlayed, episode.length)
        }
    }

    /**
     * Saved seconds become a millisecond seek target, and within RESTORE_TOLERANCE_MS of the end
     * the episode restarts from 0. For 58 s of a 60 s episode, 60000 − 58000 = 2000 ≤ 2000, so the
     * target is 0 and no restore is pending; 30 s gives a pending restore at 30000 ms.
     */
    private suspend fun scheduleRestore(episode: Episode) {
        var restorePosition = episode.secondsPlayed * 1000L
        val totalPlaybackMs = episode.length * 1000L
        if (totalPlaybackMs - restorePosition <= RESTORE_TOLERANCE_MS) {
            restorePosition = 0L
        }

        pendingRestore = if (restorePosition > 0L) {
            PendingRestore(episode.uri, restorePosition)
        } else {
            null
        }
        // The seek is issued at once, even to 0; pendingRestore lets updateProgress repeat it if
        // reported positions fall short of the target.
        onSeek(restorePosition)
    }

    /**
     * The local copy comes first. Otherwise the fetch flow is read up to its first item that has
     * data or is an error, errors are logged, and null is returned when nothing usable arrives.
     */
    private suspend fun resolveEpisode(episodeUri: String): Episode? {
        episodeRepository.getEpisode(episodeUri)?.let { episode ->
            return episode
        }

        val fetched = episodeRepository.fetchEpisode(episodeUri, false)
            .firstOrNull { it.data != null || it is FetchResult.Error }

        if (fetched is FetchResult.Error) {
            Logger.error(fetched.error)
        } else if (fetched is FetchResult.FetchingError) {
            fetched.error?.let { Logger.error(it) }
        }

        return fetched?.data as? Episode
    }

    private suspend fun resumePlaying() {
        withContext(mainDispatcher) {
            if (playerActive) {
                audioPlayer.play()
            } else {
                audioPlayer.playLocally()
            }
        }
    }

    /**
     * Reads the playing state the same way as isPlaying, then toggles it; pausePlaying switches to
     * the main dispatcher, where this already runs.
     */
    private suspend fun resumeOrPause() {
        withContext(mainDispatcher) {
            val isPlaying = if (playerActive) {
                audioPlayer.isPlaying()
            } else {
                !audioPlayer.isPausedLocally()
            }
            if (isPlaying) {
                pausePlaying()
            } else {
                resumePlaying()
            }
        }
    }

    /**
     * True only when the uri matches the loaded item and playback is active; a loaded but inactive
     * item counts as not playing, so callers load it again.
     */
    private fun isCurrentItemPlaying(uri: String): Boolean {
        return audioPlayer.currentMediaItem()?.uniqueId == uri && audioPlayer.isPlaybackActive()
    }

    /**
     * collectLatest cancels an unfinished updateProgress when a newer state or item arrives; its
     * writes run in NonCancellable, so a started write still completes.
     */
    private fun startProgressTracking(): Job {
        return scope.launch(ioDispatcher) {
            val progressFlow = combine(playerStateFlow, currentEpisodeFlow) { state, item -> state to item }
            progressFlow.collectLatest { (state, item) ->
                updateProgress(state, item)
            }
        }
    }

    /**
     * Each end event resets the position of whichever item is current when the event is handled.
     */
    private fun startPlayerEndTracking(): Job {
        return scope.launch(ioDispatcher) {
            playbackEndFlow.collectLatest {
                handlePlaybackEnded()
            }
        }
    }

    private suspend fun updateProgress(state: PlaybackStateCompat, item: NYTMediaItem) {
        // Items without an id, or not found in the local repository, are neither tracked nor
        // emitted.
        val uri = item.uniqueId ?: return
        val episode = episodeRepository.getEpisode(uri) ?: return
        if (uri != lastTrackedUri) {
            lastTrackedUri = uri
            saveLastPlayedEpisodeUri(uri)
        }

        // While a restore seek is pending, positions reported before it lands are not persisted
        val restore = pendingRestore
        // Only a pending restore for this same uri can block. confirmRestore returns true once the
        // restore is settled, so this report is then persisted.
        if (restore != null && restore.uri == uri && !confirmRestore(restore, state.position, episode.length)) {
            return
        }

        // Milliseconds are truncated to whole seconds: 65432 ms is stored as 65.
        val positionSec = state.position / 1000L
        persistTrackedPosition(uri, positionSec)
        emitProgress(positionSec, episode.length)
    }

    /**
     * A confirmed or abandoned restore is cleared so the caller persists. A reseek counts the
     * attempt, seeks again and emits the target as progress, so the display stays on the target
     * while waiting.
     */
    private suspend fun confirmRestore(attempt: PendingRestore, currentPositionMs: Long, lengthSec: Long): Boolean {
        return when (decideRestore(currentPositionMs, attempt.targetMs, attempt.attempts)) {
            RestoreDecision.CONFIRMED, RestoreDecision.GIVE_UP -> {
                pendingRestore = null
                true
            }
            RestoreDecision.RESEEK -> {
                attempt.attempts = attempt.attempts + 1
                onSeek(attempt.targetMs)
                emitProgress(attempt.targetMs / 1000L, lengthSec)
                false
            }
        }
    }

    private suspend fun persistTrackedPosition(episodeUri: String, latestPositionSec: Long) {
        // NonCancellable keeps the write going even when collectLatest cancels the calling
        // updateProgress.
        withContext(NonCancellable) {
            mutex.withLock {
                // Once an episode has been reported as ended, its tracked position is stored as 0
                // until an episode is started again.
                // A late state update then cannot overwrite the reset done in resetEndedPosition.
                val positionSec = if (episodeUri == endedEpisodeUri) {
                    0L
                } else {
                    latestPositionSec
                }
                episodeRepository.updatePlayedSeconds(episodeUri, positionSec)
            }
        }
    }

    private suspend fun emitProgress(positionSec: Long, lengthSec: Long) {
        progressState.emit(PlaybackProgress(positionSec, lengthSec))
    }

    private suspend fun handlePlaybackEnded() {
        // With no current item nothing is reset.
        val uri = audioPlayer.currentMediaItem()?.uniqueId ?: return
        resetEndedPosition(uri)
    }

    private suspend fun resetEndedPosition(episodeUri: String) {
        // Marker, zero position and preference clear happen in one locked step, so a
        // persistTrackedPosition waiting on the lock then sees the marker and writes 0.
        withContext(NonCancellable) {
            mutex.withLock {
                endedEpisodeUri = episodeUri
                episodeRepository.updatePlayedSeconds(episodeUri, 0L)
                clearLastPlayedEpisodeUri(episodeUri)
            }
        }
    }

    private fun clearLastPlayedEpisodeUri(episodeUri: String) {
        // Removes the preference only when it still names this episode, so
        // loadNowPlayingOrNextInQueue moves to the queue instead of reopening a finished episode.
        if (preferences.getString(LAST_PLAYED_EPISODE_URI, "") == episodeUri) {
            preferences.remove(LAST_PLAYED_EPISODE_URI)
        }
    }

    private fun saveLastPlayedEpisodeUri(episodeUri: String) {
        // Blank ids never overwrite the stored last-played uri.
        if (episodeUri.isNotBlank()) {
            preferences.putString(LAST_PLAYED_EPISODE_URI, episodeUri)
        }
    }

    /**
     * attempts is mutable; confirmRestore raises it on each reseek, and decideRestore compares it
     * with maxAttempts.
     */
    private data class PendingRestore(
        val uri: String,
        val targetMs: Long,
        var attempts: Int = 0
    )

    companion object {
        private const val LAST_PLAYED_EPISODE_URI = "lastPlayedEpisodeUri"
        private const val PLAYBACK_SPEED_PREF_KEY = "playbackSpeed"
        /**
         * Used by scheduleRestore; decideRestore has its own default tolerance of the same 2000
         * ms.
         */
        private const val RESTORE_TOLERANCE_MS = 2000L

        /**
         * Last played comes first, then the queue's next; a blank or null last played and a null
         * next are dropped, and duplicates collapse: ("a", "a") gives ["a"], ("", "b") gives
         * ["b"], and (null, null) gives an empty list.
         */
        fun candidateUris(lastPlayedUri: String?, nextInQueueUri: String?): List<String> {
            return listOfNotNull(
                lastPlayedUri.takeUnless { it.isNullOrBlank() },
                nextInQueueUri
            ).distinct()
        }

        fun toStringOrEmpty(value: Long?): String {
            return value?.toString() ?: ""
        }

        /**
         * With a target of 30000 ms and a tolerance of 2000, a position of 28500 is at least 28000
         * and confirms. At 500 ms the answer is RESEEK after 3 attempts and GIVE_UP after 20. A
         * target of 2000 or less confirms without looking at the position.
         */
        fun decideRestore(
            positionMs: Long,
            targetMs: Long,
            attempts: Int,
            toleranceMs: Long = 2000L,
            maxAttempts: Int = 20
        ): RestoreDecision {
            if (targetMs <= toleranceMs) return RestoreDecision.CONFIRMED
            if (positionMs >= targetMs - toleranceMs) return RestoreDecision.CONFIRMED
            if (attempts >= maxAttempts) return RestoreDecision.GIVE_UP
            return RestoreDecision.RESEEK
        }

        /**
         * In confirmRestore, CONFIRMED and GIVE_UP both end the restore; only RESEEK keeps it
         * pending.
         */
        enum class RestoreDecision {
            CONFIRMED,
            RESEEK,
            GIVE_UP
        }
    }
}
