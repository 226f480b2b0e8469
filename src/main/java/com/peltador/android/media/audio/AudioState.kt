/*
 * Turns the player's current item and playback state, together with a few local flows, into the
 * state that the audio FAB and the player drawer render. It also routes their taps to playback use
 * cases, saving, the action sheet and analytics. The FAB and drawer flows are cold combines that
 * are recomputed on every upstream emission, while resolvedState is shared eagerly in the given
 * scope. The FAB hides while videoEnabled is true, and setVideoEnabled mirrors that flag to
 * pipState. Building a FAB state stores its expand action for onMiniPlayerTapped to reuse, so the
 * mini player opens nothing until a FAB state has been built for a loaded item.
 */
package com.peltador.android.media.audio

import android.app.Activity
import android.app.Application
import android.support.v4.media.session.PlaybackStateCompat
import androidx.compose.ui.Alignment
import com.peltador.android.listen.domain.model.Episode
import com.peltador.android.listen.domain.model.Show
import com.peltador.android.listen.domain.model.SyntheticNarrationAsset
import com.peltador.android.listen.domain.usecase.EpisodeQueueAddUseCase
import com.peltador.android.listen.domain.usecase.EpisodeQueueRemoveUseCase
import com.peltador.android.listen.domain.usecase.EpisodeQueueReorderUseCase
import com.peltador.android.listen.domain.usecase.PlayEpisodeUseCase
import com.peltador.android.listen.domain.usecase.PlayPauseEpisodeUseCase
import com.peltador.android.listen.domain.usecase.PreparePlayerUseCase
import com.peltador.android.listen.domain.usecase.ReplayEpisodeUseCase
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveResolvedEpisodeQueueUseCase
import com.peltador.android.media.audio.recommended.AutoPopulatedQueue
import com.peltador.android.media.audio.ui.playerdrawer.listenqueue.EpisodeQueueItemUi
import com.peltador.android.media.common.NYTMediaItem
import com.peltador.android.utils.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.peltador.android.features.actionsheet.presentation.KebabAction
import com.peltador.android.saved.SaveHandler
import com.peltador.android.utils.SaveOrigin
import unnamed.ActionSheetItem
import unnamed.ActionSheetPresenter
import unnamed.AudioEventReporter
import unnamed.EpisodeRef
import unnamed.PlayerDrawerState
import unnamed.AudioFabPromotion
import unnamed.AudioFabState
import unnamed.AudioMediaController
import unnamed.AudioNotificationManager
import unnamed.AudioPlaybackPolicy
import unnamed.AudioPlayerAnalytics
import unnamed.AudioQueueMerger
import unnamed.AudioServiceConnection
import unnamed.AudioSessionTracker
import unnamed.AudioSettings
import unnamed.AudioTimerController
import unnamed.ConnectivityStatus
import unnamed.EpisodeQueueState
import unnamed.EpisodeRepository
import unnamed.PlaybackResumeHelper
import unnamed.PlaybackSpeedStore
import unnamed.ShowRepository
import unnamed.formatDuration
import unnamed.formatPublishDate

/**
 * Maps an episode and its optional show to a queue row. The image falls back from the show's image
 * to the episode's image, then to the asset for synthetic or non-synthetic narration; a blank URL
 * counts as missing. By default onRemove reports false, and onAdd and onDismiss are absent.
 */
fun buildEpisodeQueueItemUi(
    episode: Episode,
    show: Show?,
    playing: Boolean,
    onPlay: (String) -> Unit,
    onRemove: suspend (uri: String, audioUri: String, contentId: String, index: Int) -> Boolean = { _, _, _, _ -> false },
    onAdd: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
): EpisodeQueueItemUi =
    EpisodeQueueItemUi(
        episodeUri = episode.uri,
        audioUri = episode.audioUri,
        title = episode.headline,
        kicker = show?.name,
        image = show?.imageUrl?.ifBlank { null }
            ?: episode.imageUrl.ifBlank { null }
            ?: if (episode.isSyntheticNarration) SyntheticNarrationAsset.SyntheticNarration.asset else SyntheticNarrationAsset.NonSyntheticNarration.asset,
        duration = buildString {
            // The formatted length always comes first.
            append(episode.length.formatDuration())
            // A firstPublished of 0 means no date, so the text is only the length; any other value
            // appends " · " and the formatted date.
            episode.firstPublished.takeIf { it != 0L }?.let { append(" · ${it.formatPublishDate()}") }
        },
        playing = playing,
        contentId = episode.mediaId?.toString(),
        onPlay = onPlay,
        onRemove = onRemove,
        onAdd = onAdd,
        onDismiss = onDismiss,
    )

/**
 * The app-wide audio state that every screen's audio FAB and the player drawer share: what is
 * loaded and playing, whether the drawer is open, the FAB's place and its tooltip, and the
 * listening queue with its recommendations.
 */
class AudioState(
    private val application: Application,
    private val scope: CoroutineScope,
    internal val player: AudioMediaController,
    private val serviceConnection: AudioServiceConnection,
    private val eventReporter: AudioEventReporter,
    private val appPreferences: AppPreferences,
    private val audioSettings: AudioSettings,
    internal val analytics: AudioPlayerAnalytics,
    private val timerController: AudioTimerController,
    private val queueMerger: AudioQueueMerger,
    private val episodeQueueState: EpisodeQueueState,
    internal val autoQueue: AutoPopulatedQueue,
    internal val removeQueueUseCase: EpisodeQueueRemoveUseCase,
    internal val reorderQueueUseCase: EpisodeQueueReorderUseCase,
    internal val addQueueUseCase: EpisodeQueueAddUseCase,
    internal val replayUseCase: ReplayEpisodeUseCase,
    internal val playPauseUseCase: PlayPauseEpisodeUseCase,
    internal val playUseCase: PlayEpisodeUseCase,
    private val preparePlayerUseCase: PreparePlayerUseCase,
    private val sessionTracker: AudioSessionTracker,
    private val episodeRepository: EpisodeRepository,
    internal val mediaBrowser: ShowRepository,
    private val observeResolvedEpisodeQueue: ObserveResolvedEpisodeQueueUseCase,
    private val connectivityStatus: ConnectivityStatus,
    private val pipState: AudioPipState,
    private val playbackPolicy: AudioPlaybackPolicy,
    private val playbackSpeedStore: PlaybackSpeedStore,
    private val playbackResumeHelper: PlaybackResumeHelper,
    private val notificationManager: AudioNotificationManager,
) {
    // Read from preferences once, at construction; after that, setToolTipSeen keeps the preference
    // and this flow in step.
    private val toolTipSeen = MutableStateFlow(appPreferences.getBoolean(KEY_TOOLTIP_SEEN, false))
    // Not persisted: it starts at BottomEnd for each new AudioState and changes only when the
    // FAB's onSnap reports a new alignment.
    private val fabAlignment = MutableStateFlow<Alignment>(Alignment.BottomEnd)
    // The drawer enables video while it is shown, so this also tells whether it is open.
    private val videoEnabled = MutableStateFlow(false)
    // Only the most recent video is remembered, so this guards against repeats in a row, not
    // against every repeat.
    private var lastAutoExpandedVideoId: String? = null
    // Null until fabStateFor has run for a loaded item; each rebuild overwrites it, so the most
    // recently built FAB's action wins.
    private var expandPlayer: (() -> Unit)? = null

    // Evaluated on every read, so it reflects connectivity at the moment of the call.
    val isOffline: Boolean get() = !connectivityStatus.isConnected()

    /** The video URL of the loaded item while it streams, else null: the video to open the player for. */
    val resolvedState: StateFlow<String?> =
        combine(player.playbackState, player.currentMediaItem) { state, item ->
            item?.videoUrl?.takeIf { state?.state == PlaybackStateCompat.STATE_PLAYING || state?.state == PlaybackStateCompat.STATE_BUFFERING }
        }.stateIn(scope, SharingStarted.Eagerly, null)

    // A read-only view, so callers can change the flag only through setToolTipSeen.
    fun getToolTipState(): StateFlow<Boolean> = toolTipSeen.asStateFlow()

    fun setToolTipSeen(seen: Boolean) {
        // The preference is written before the flow is updated, so any collector that reacts to
        // the new value sees it already persisted.
        appPreferences.setBoolean(KEY_TOOLTIP_SEEN, seen)
        toolTipSeen.value = seen
    }

    /**
     * The FAB for [host]: shown while an item is loaded and the drawer is closed; expanding it
     * reports the expand and opens the player through [navigateTo] from the screen in [navSource].
     */
    fun getFabState(
        host: Activity,
        navSource: StateFlow<String?>,
        navigateTo: (Any?) -> Unit,
    ): Flow<AudioFabState?> =
        combine(player.currentMediaItem, fabAlignment, videoEnabled, navSource, player.playbackState) { item, alignment, expanded, _, _ ->
            item?.let { fabStateFor(host, it, alignment, expanded, navigateTo) }
        }

    // Runs on every emission of the combine in getFabState, including navSource and playback-state
    // changes whose values it ignores, so isLoading and the stored expand action are rebuilt each
    // time.
    private fun fabStateFor(
        host: Activity,
        item: NYTMediaItem,
        alignment: Alignment,
        expanded: Boolean,
        navigateTo: (Any?) -> Unit,
    ): AudioFabState {
        // One lambda serves onExpand, onIconClick and onMiniPlayerTapped, so every entry point
        // reports the expand and navigates in the same way.
        val expand = {
            analytics.trackExpand(item.mediaId)
            navigateTo(item)
        }
        expandPlayer = expand
        // The FAB is hidden while the drawer is open or the host is finishing. isLoading is the
        // playback state's current value at the time of building, true only while the player is
        // buffering.
        return AudioFabState(
            isVisible = !expanded && !host.isFinishing,
            alignment = alignment,
            promotion = AudioFabPromotion(
                imageUrl = item.getArtworkUrl(),
                isLoading = player.playbackState.value?.state == PlaybackStateCompat.STATE_BUFFERING,
                contentDescription = item.displayTitle,
            ),
            onExpand = expand,
            onSnap = { fabAlignment.value = it },
            onDragEnd = { setToolTipSeen(true) },
            onControlButtonClick = { scope.launch { playPauseUseCase(item.mediaId) } },
            onIconClick = expand,
        )
    }

    /**
     * The player drawer for [host]: the loaded item and the player's state, the listen queue, and
     * the drawer's actions. Save goes through [saveHandler]; more options open the item's action
     * sheet through [actionSheetPresenter].
     */
    fun getDrawerState(
        host: Activity,
        saveHandler: SaveHandler,
        actionSheetPresenter: ActionSheetPresenter,
    ): Flow<PlayerDrawerState> =
        combine(player.currentMediaItem, player.playbackState, observeResolvedEpisodeQueue()) { item, state, queue ->
            val playing = state?.state == PlaybackStateCompat.STATE_PLAYING
            // With no loaded item, the title is empty, position and duration are 0 and the actions
            // do nothing. A queue row shows as playing only while the state is STATE_PLAYING and
            // the episode's uri equals the item's mediaId. Row removal ignores all arguments but
            // the uri and always reports true.
            PlayerDrawerState(
                title = item?.displayTitle.orEmpty(),
                subtitle = item?.podcastName ?: item?.playlistName,
                artworkUrl = item?.getArtworkUrl(),
                hasVideo = item?.videoUrl != null,
                isPlaying = playing,
                isLoading = state?.state == PlaybackStateCompat.STATE_BUFFERING,
                positionMs = state?.position ?: 0L,
                durationMs = item?.durationInMS ?: 0L,
                queue = queue.map { resolved ->
                    buildEpisodeQueueItemUi(
                        episode = resolved.episode,
                        show = resolved.show,
                        playing = playing && resolved.episode.uri == item?.mediaId,
                        onPlay = { uri -> scope.launch { playUseCase(uri) } },
                        onRemove = { uri, _, _, _ ->
                            removeQueueUseCase(uri)
                            true
                        },
                    )
                },
                onPlayPause = { item?.let { scope.launch { playPauseUseCase(it.mediaId) } } },
                onSave = { item?.takeUnless { host.isFinishing }?.let { saveItem(it, saveHandler) } },
                onMore = { item?.let { showItemActions(it, actionSheetPresenter) } },
            )
        }

    // Needs a page URL. It uses webPageUrl, else shareUrl, and returns quietly when both are null.
    // The asset id falls back to mediaId, and the save result is reported to analytics.
    private fun saveItem(item: NYTMediaItem, saveHandler: SaveHandler) {
        val url = item.webPageUrl ?: item.shareUrl ?: return
        saveHandler.saveWithCallback(
            saveable = EpisodeRef(assetId = item.assetUri ?: item.mediaId, url = url),
            saveOrigin = SaveOrigin.ARTICLE_FRONT,
        ) { saved -> analytics.trackSaveToggle(saved, item.mediaId) }
    }

    private fun showItemActions(item: NYTMediaItem, actionSheetPresenter: ActionSheetPresenter) {
        // Without either URL, no action sheet opens at all.
        val url = item.webPageUrl ?: item.shareUrl ?: return
        actionSheetPresenter.newBuilder(
            title = item.displayTitle,
            imageUrl = item.getArtworkUrl(),
            subtitle = item.podcastName.orEmpty(),
            url = url,
            assetId = item.assetUri ?: item.mediaId,
            gdprAssetId = item.assetUri ?: item.mediaId,
            type = null,
        ).apply {
            // Milliseconds are truncated to whole seconds, e.g. 90500 ms gives 90. mediaUrl fills
            // both the file URL and the stream URL.
            addAudio(
                fileUrl = item.mediaUrl,
                streamUrl = item.mediaUrl,
                duration = (item.durationInMS / 1000L).toInt(),
                shareableMediaId = item.contentId,
            )
            // Every kebab action reaches this callback, but only Share is reported to analytics.
            setKebabAction(kind = ActionSheetItem.Kind.Audio) { action ->
                if (action == KebabAction.Share) analytics.trackShare(item.mediaId)
            }
        }
    }

    /** Opens the player for the loaded item, as the FAB's own expand does. */
    fun onMiniPlayerTapped() {
        // Does nothing while no FAB state has been built yet.
        expandPlayer?.invoke()
    }

    /** Whether to open the player for [videoId]: once for each video that starts streaming. */
    fun shouldAutoExpand(videoId: String?): Boolean {
        // Example: ids "a", "a", "b", "a" return true, false, true, true, because only the last id
        // is kept. A null id returns false and leaves the remembered id unchanged.
        if (videoId == null || videoId == lastAutoExpandedVideoId) return false
        lastAutoExpandedVideoId = videoId
        return true
    }

    // Read from videoEnabled, which is true exactly while the drawer shows video.
    fun isExpanded(): Boolean = videoEnabled.value

    fun setVideoEnabled(enabled: Boolean) {
        // The local flow and pipState are updated together, so the FAB's visibility and pipState
        // always agree.
        videoEnabled.value = enabled
        pipState.setVideoVisible(enabled)
    }

    /** Asks for the video renderer to be attached when the loaded item has a video. */
    fun maybeRegisterVideoRenderer() {
        // With no loaded item or no video URL, no signal is sent.
        if (player.currentMediaItem.value?.videoUrl != null) pipState.sendSignal()
    }

    fun stop() {
        // The player stops before the notification is cancelled.
        player.stop()
        notificationManager.cancelNotification()
    }

    /** A signed-out user's listening ends: playback, the sleep timer and the recommendations. */
    fun onLogout() {
        // The timer is cancelled and playback stopped synchronously; the recommendations are
        // cleared in a launched coroutine, which may finish after this method returns.
        timerController.cancelTimer()
        stop()
        scope.launch { autoQueue.clear() }
    }

    companion object {
        /**
         * The preferences key under which the tooltip flag persists across launches.
         */
        private const val KEY_TOOLTIP_SEEN = "audio_fab_tooltip_seen"

        /** The user's queue plays first; with it empty, the first recommendation. */
        fun pickNextEpisode(queue: List<Episode>, autoPopulated: List<Episode>): Episode? =
            queue.firstOrNull() ?: autoPopulated.firstOrNull()
    }
}
