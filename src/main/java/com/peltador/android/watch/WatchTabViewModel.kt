/*
 * A view model for a vertical video feed tab, built around one MutableStateFlow of
 * VideoFeedUiState that the screen reads through uiStateFlow. Coroutines started in init keep that
 * state in step with connectivity, connection quality, the player pool's playing state, login
 * state and saved URIs. The UI pushes FeedAction values through sendIntent and ViewIntent values
 * through sendViewIntent into unlimited channels. A single collector drains each channel in send
 * order and dispatches to the playback, mute, seek, navigation, ad-prefetch and tracking handlers.
 * Feed loading runs fetchData, then load, then a follow-up loadMore, after which updateFeed
 * rebuilds the ad insertion plan that prefetchAdsAt reads. One-off effects leave through
 * screenEventFlow, and focusedIndex, firstPlayPending, currentVideo, scrollState and adSlots are
 * the mutable state the handlers share.
 */
package com.peltador.android.watch

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.ads.usecase.AdPositions
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.saved.SavedManager
import com.peltador.android.videomedia3.performancetracker.PreloadTracker
import com.peltador.android.watch.ads.CoroutineScheduler
import com.peltador.android.watch.ads.WatchTabAdManager
import com.peltador.android.watch.feed.domain.BestVideoCardsUseCase
import com.peltador.android.watch.ui.state.ActionUiItem
import com.peltador.android.watch.ui.state.FeedAction
import com.peltador.android.watch.ui.state.FeedEffect
import com.peltador.android.watch.ui.state.FeedUiItemType
import com.peltador.android.watch.ui.state.FeedUiItemType.PlaceholderFeedUiItem
import com.peltador.android.watch.ui.state.FeedUiItemType.VideoFeedUiItem
import com.peltador.android.watch.ui.state.uri
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import unnamed.toChannel
import unnamed.AnalyticsEventFactory
import unnamed.AdViewState
import unnamed.AnalyticsListener
import unnamed.DetailNavigator
import unnamed.EventEmitter
import unnamed.FeatureFlags
import unnamed.FeedUiItemMapper
import unnamed.FragmentCallbacks
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.watch.WatchScreen as Screen
import unnamed.SubauthClient
import unnamed.VideoCardWithBestRenditions
import unnamed.VideoFeedUiState
import unnamed.VideoPlayerPool
import unnamed.VideoPlayerWrapper
import unnamed.ViewIntent
import unnamed.WatchTabPreferences
import unnamed.WebActivityNavigator

/**
 * The initial uiState reads networkStatus, the pool's playing state and subauthClient while the
 * object is being built, and init starts collecting from several collaborators at once, so every
 * dependency must be usable before construction.
 */
class WatchTabViewModel(
    private val subauthClient: SubauthClient,
    internal val videoPlayerPool: VideoPlayerPool,
    private val bestVideoCards: BestVideoCardsUseCase,
    private val networkStatus: NetworkStatus,
    private val watchTabPreferences: WatchTabPreferences,
    private val watchTabAdManager: WatchTabAdManager,
    private val featureFlagUtil: FeatureFlags,
    private val iterateSurveyReporter: FragmentCallbacks,
    private val itemToDetailNavigator: DetailNavigator,
    private val webActivityNavigator: WebActivityNavigator,
    private val watchTabDeeplinkHandler: EventEmitter,
    private val savedManager: SavedManager,
    private val et2Scope: ET2Scope,
    private val analyticsListener: AnalyticsListener,
    private val videoPlayerPerformanceTracker: PreloadTracker,
) : ViewModel() {

    private var isConnectionRestored: Boolean = false
    /**
     * Holds the video fetched for a deeplink. fetchData passes it to load so the feed is built
     * around it, then clears it once the follow-up loadMore starts, and handleViewDestroy also
     * resets it.
     */
    private var currentVideo: VideoCardWithBestRenditions? = null
    /**
     * Stays null until updateFeed first builds insertions, and until then prefetchAdsAt finds no
     * nearby ads and does nothing.
     */
    private var adSlots: WatchTabAdManager.PivotInsertions? = null
    private var feedPosition: Int = 0
    /**
     * This is the coroutine waiting for real playback after a resume. handleScreenPause cancels it
     * so onboarding cannot pop up after the screen has left.
     */
    private var screenResumeJob: Job? = null

    /**
     * The feed starts muted, empty and not loading, and isBadConnection is computed by
     * isNetworkAvailable at construction time.
     */
    internal val uiState = MutableStateFlow(
        VideoFeedUiState(
            isError = false,
            isLoading = false,
            videoList = emptyList(),
            isGloballyMuted = true,
            isOnline = networkStatus.isOnline(),
            isBadConnection = isNetworkAvailable(),
            isVideoPlaying = videoPlayerPool.playingState.value,
            isFastPlayback = false,
            isLoggedIn = subauthClient.isLoggedIn(),
        ),
    )
    val uiStateFlow: StateFlow<VideoFeedUiState> = uiState.asStateFlow()

    /**
     * Ad targeting and ad prefetches run through this scheduler, so they share viewModelScope and
     * end when the view model is cleared.
     */
    private val scheduler = CoroutineScheduler(viewModelScope)

    /**
     * Unlimited capacity means trySend does not fail for lack of room, and each channel has one
     * collector, so intents are handled strictly in the order they were sent.
     */
    private val userIntents = Channel<FeedAction>(Channel.UNLIMITED)
    private val viewIntents = Channel<ViewIntent>(Channel.UNLIMITED)

    /**
     * With BUFFERED capacity, send suspends once the buffer is full. receiveAsFlow hands each
     * effect to only one collector, so effects are not replayed to a new one.
     */
    private val screenEventChannel = Channel<FeedEffect>(Channel.BUFFERED)
    private val screenEvents = screenEventChannel.receiveAsFlow()

    /**
     * Stays true until the first play, pause or first-tap unmute. It decides whether a tap unmutes
     * instead of toggling, and whether a play is tracked as a play or as a resume.
     */
    private var firstPlayPending: Boolean = true

    /**
     * A value of -1 means nothing is focused. getOrNull(-1) yields null, so the connectivity,
     * pause and resume handlers skip player work in that case.
     */
    internal var focusedIndex = -1

    /**
     * Ad prefetch runs only in NONE or FINISHED, and every other state makes prefetchAdsAt return
     * early.
     */
    private var scrollState = ProgrammaticScrollState.NONE
    /**
     * With replay = 1, the most recent playback signal is kept for any collector that subscribes
     * later.
     */
    private var sharedEvents = MutableSharedFlow<Unit>(
        replay = 1,
    )
    /**
     * This is the handle of the saved-URIs collector started in init.
     */
    internal var savedUrisJob: Job?

    init {
        // The screen start is tracked once on construction, and handleScreenStart tracks it again
        // on each start.
        viewModelScope.launch {
            et2Scope.track(Screen.Start)
        }
        viewModelScope.launch {
            // On every connectivity change, isOnline is refreshed and refreshFeedState reloads or
            // flags an error. A logged-in user also gets the focused item's player prepared again.
            // first() on a StateFlow returns its current value at once.
            networkStatus.connectivityChanges().toChannel().consumeEach {
                uiState.update {
                    it.copy(isOnline = networkStatus.isOnline())
                }
                refreshFeedState()
                if (uiState.value.isLoggedIn) {
                    uiState.first().videoList.getOrNull(focusedIndex)?.let { item ->
                        videoPlayerPool.prepare(item.uri)
                    }
                }
            }
        }

        viewModelScope.launch {
            // A quality change keeps isOnline current and recomputes isBadConnection through
            // updateConnectionState.
            networkStatus.connectionQualityChanges().toChannel().consumeEach {
                uiState.update {
                    it.copy(isOnline = networkStatus.isOnline())
                }
                updateConnectionState()
            }
        }

        viewModelScope.launch {
            // Mirrors the pool's playing flag into the UI state, which is what VideoSelected reads
            // to decide between play and pause.
            videoPlayerPool.playingState.collect { playing ->
                uiState.update {
                    it.copy(isVideoPlaying = playing)
                }
            }
        }

        savedUrisJob = observeSavedUris()

        viewModelScope.launch {
            // drop(1) discards the first emission, which keeps the value read by isLoggedIn() at
            // construction, and distinctUntilChanged ignores repeated values.
            subauthClient.loggedInState()
                .drop(1)
                .distinctUntilChanged()
                .collect { isLoggedIn ->
                    uiState.update {
                        it.copy(isLoggedIn = isLoggedIn)
                    }
                }
        }

        // Each of these starts a long-lived collector or a scheduled task, and intents sent before
        // the channel collectors start simply wait in the unlimited buffers.
        handleDeeplink()
        initAdTargeting()
        handleUserIntents()
        handleViewIntents()
    }

    /**
     * Returns null when nothing changed, meaning the new feed equals the current one once
     * placeholders are removed. For example, current [P, A, B] with new [A, B] gives null, while
     * new [A, C] is returned as is.
     */
    fun diffFeed(
        currentFeed: List<FeedUiItemType>,
        newFeed: List<FeedUiItemType>,
    ): List<FeedUiItemType>? =
        if (newFeed == currentFeed.filterNot { it is PlaceholderFeedUiItem }) null else newFeed

    /**
     * Loads the video behind a deeplink URL and puts it at the top of the feed, returning its id
     * or null when the fetch failed.
     */
    suspend fun fetchAndPrependOffDeckVideo(
        videoUrl: String,
        listSnapshot: List<FeedUiItemType>,
    ): String? {
        val result = bestVideoCards.fetchOffDeckVideo(videoUrl, listSnapshot)
        // On failure, the state, the pool and currentVideo are all left untouched.
        if (result.isFailure) return null
        val video = result.getOrThrow().first
        currentVideo = video
        val vfi = FeedUiItemMapper.toVideoItem(video)
        // The pool is cleared before the list changes, even when the video turns out to be present
        // already.
        videoPlayerPool.clearAll()
        var prepended = false
        // update may run its lambda more than once under contention, so the flag is reset at the
        // start of each attempt and reflects only the run that was committed.
        uiState.update { state ->
            prepended = false
            // A video already in the list leaves the state unchanged and skips the ad rebuild, but
            // its id is still returned.
            if (state.videoList.any { it.id == vfi.id }) return@update state
            prepended = true
            val filteredList = state.videoList.filterNot { it is PlaceholderFeedUiItem }
            // Placeholders are dropped and the new video becomes the first item, so [P, A] becomes
            // [V, A].
            state.copy(videoList = listOf(vfi) + filteredList)
        }
        // The ad insertion plan is rebuilt from the new list with a pivot of 0, since the list
        // grew at its head.
        if (prepended) updateFeed(uiStateFlow.value.videoList, 0)
        return vfi.id
    }

    fun isFirstPlay(): Boolean = firstPlayPending

    fun getPlayerVideo(videoUrl: String): VideoPlayerWrapper? = videoPlayerPool.getPlayer(videoUrl)

    /** The screen's one-off effects, as the tab's content collects them. */
    val screenEventFlow: Flow<FeedEffect> get() = screenEvents

    /** The feed's players, which the tab's content releases when it leaves. */
    val playerPool: VideoPlayerPool get() = videoPlayerPool

    /** The player bound to the video [uri], if the pool holds one. */
    fun videoStateFor(uri: String): VideoPlayerWrapper? = getPlayerVideo(uri)

    /** Whether the focused video starts by itself: the app's autoplay setting. */
    val shouldAutoPlay: Boolean get() = featureFlagUtil.isAutoplayEnabled()


    /**
     * Only 2x is refused for a URL whose player is not active, while any other speed, including a
     * reset to 1x, always passes. The speed is applied to the pool as a whole, and any value other
     * than 1.0 marks fast playback.
     */
    fun setPlaybackSpeed(videoUrl: String, speed: Float) {
        if (!videoPlayerPool.isActive(videoUrl) && speed == 2.0f) return
        videoPlayerPool.setPlaybackSpeed(speed)
        uiState.update {
            it.copy(isFastPlayback = speed != 1.0f)
        }
    }

    /**
     * Every URL the handler emits is fetched and prepended against the list as it stands. The
     * collector lives as long as viewModelScope, and each call adds another collector.
     */
    fun handleDeeplink() {
        viewModelScope.launch {
            watchTabDeeplinkHandler.eventFlow.collect { videoUrl ->
                fetchAndPrependOffDeckVideo(videoUrl, uiState.value.videoList)
            }
        }
    }

    /**
     * Players are released first. The survey callback runs only with the flag on and a
     * focusedIndex above 0, so never when the first item or nothing was focused. Focus and the
     * pinned video are then reset for the next view.
     */
    fun handleViewDestroy(fragmentManager: FragmentManager) {
        videoPlayerPool.release()
        if (featureFlagUtil.isEnabled() && focusedIndex > 0) {
            iterateSurveyReporter.onFragmentViewCreated(fragmentManager, focusedIndex)
        }
        focusedIndex = -1
        currentVideo = null
    }

    /**
     * Cancels a pending onboarding wait and returns the focused video to 1x, which
     * setPlaybackSpeed accepts even for an inactive player.
     */
    fun handleScreenPause() {
        screenResumeJob?.cancel()
        viewModelScope.launch {
            uiState.first().videoList.getOrNull(focusedIndex)?.let {
                setPlaybackSpeed(it.uri, 1.0f)
            }
        }
    }

    /**
     * Suspends until the focused item exists and its video is playing without buffering. The id
     * falls back to an empty string when no item is focused, which keeps the wait going.
     * Onboarding is sent only after that, and only if the preferences ask for it.
     */
    fun handleScreenResume() {
        screenResumeJob = viewModelScope.launch {
            combine(
                videoPlayerPool.playingState,
                videoPlayerPool.bufferingState,
                uiStateFlow.map { state ->
                    state.videoList.getOrNull(focusedIndex)?.id ?: ""
                }.distinctUntilChanged(),
            ) { playing, isBuffering, id ->
                Triple(
                    first = playing,
                    second = isBuffering,
                    third = id,
                )
            }.first { (playing, isBuffering, id) ->
                playing && !isBuffering && id.isNotEmpty()
            }
            if (watchTabPreferences.shouldShowOnboarding()) {
                screenEventChannel.send(FeedEffect.ShowOnboarding)
            }
        }
    }

    /**
     * Marks the screen active for the preload tracker and refreshes the feed on every start.
     */
    fun handleScreenStart() {
        viewModelScope.launch {
            et2Scope.track(Screen.Start)
        }
        videoPlayerPerformanceTracker.setScreenActive(true)
        refreshFeedState()
    }

    fun handleScreenStop() {
        videoPlayerPerformanceTracker.setScreenActive(false)
    }

    /**
     * A seek happens only when a player exists and reports a positive duration, since ExoPlayer
     * gives a negative unset value while the duration is unknown. The label effect carries the
     * direction, and the seek is tracked afterwards.
     */
    private suspend fun handleSeek10s(
        index: Int,
        videoData: FeedUiItemType,
        seekForward: Boolean,
    ) {
        val player = videoPlayerPool.getPlayer(videoData.uri)
        if (player != null && player.exoPlayer.duration > 0) {
            if (seekForward) {
                videoPlayerPool.seekForward(videoData.uri)
                screenEventChannel.send(FeedEffect.ShowSeekLabel(true))
            } else {
                videoPlayerPool.seekBackward(videoData.uri)
                screenEventChannel.send(FeedEffect.ShowSeekLabel(false))
            }

            analyticsListener.trackSeek10s(
                index = index,
                videoId = videoData.id,
                seekForward = seekForward,
            )
        }
    }

    /**
     * Pauses first, then tracks the scrub start at the player's current position, but only if a
     * player is bound to the URI.
     */
    private fun pauseVideo(
        index: Int,
        videoData: VideoFeedUiItem,
    ) {
        videoPlayerPool.pause(videoData.uri)
        val videoPlayer = getPlayerVideo(videoData.uri)
        if (videoPlayer != null) {
            analyticsListener.trackScrubStart(
                index = index,
                videoId = videoData.id,
                trackingData = videoData.toTrackingData(
                    position = videoPlayer.exoPlayer.currentPosition,
                    isMuted = videoPlayer.exoPlayer.isMuted,
                ),
            )
        }
    }

    /**
     * Seeks, tracks the scrub end, resumes playback, then tracks progress at the requested
     * position. Tracking happens only when a player exists, while the seek and play go to the pool
     * regardless.
     */
    private fun seekVideo(
        index: Int,
        videoData: VideoFeedUiItem,
        seconds: Long,
    ) {
        videoPlayerPool.seekTo(videoData.uri, seconds)
        val videoPlayer = getPlayerVideo(videoData.uri)
        if (videoPlayer != null) {
            analyticsListener.trackScrubEnd(
                index = index,
                videoId = videoData.id,
            )
        }
        videoPlayerPool.play(videoData.uri)
        if (videoPlayer != null) {
            analyticsListener.trackScrubProgress(
                index = index,
                videoId = videoData.id,
                trackingData = videoData.toTrackingData(
                    position = seconds,
                    isMuted = videoPlayer.exoPlayer.isMuted,
                ),
            )
        }
    }

    /**
     * First tap while muted unmutes globally (mute starts checked by default)
     * Subsequent taps toggle play/pause normally
     */
    private fun handlePlaybackToggle(
        isPlaying: Boolean,
        index: Int,
        videoData: FeedUiItemType,
    ) {
        // For example, the first PLAY tap while the feed is muted only unmutes, and playback is
        // not toggled. After that, isPlaying is inverted, so an item reported as playing is
        // paused.
        if (firstPlayPending && uiStateFlow.value.isGloballyMuted) {
            firstPlayPending = false
            setMuted(index, videoData, false)
            return
        }
        handlePlayback(!isPlaying, index, videoData)
    }

    /**
     * Mute is global: the state flag, the volume of every player in the pool and the tracking all
     * change together. The detailed mute-change event is sent only for a video item with a bound
     * player.
     */
    private fun setMuted(
        index: Int,
        videoData: FeedUiItemType,
        isMuted: Boolean,
    ) {
        uiState.update { it.copy(isGloballyMuted = isMuted) }

        if (!isMuted) {
            analyticsListener.trackUnmute(index = index, videoId = videoData.id)
        } else {
            analyticsListener.trackMute(index = index, videoId = videoData.id)
        }
        videoPlayerPool.setVolume(if (isMuted) 0f else 1f)

        val currentVideoPlayer = getPlayerVideo(videoData.uri)
        if (currentVideoPlayer != null && videoData is VideoFeedUiItem) {
            analyticsListener.trackMuteChange(
                index = index,
                videoId = videoData.id,
                isMuted = isMuted,
                trackingData = videoData.toTrackingData(
                    position = currentVideoPlayer.exoPlayer.currentPosition,
                    isMuted = isMuted,
                ),
            )
        }
    }

    /**
     * Here isPlaying is the wanted state. The first play is tracked as a play and later ones as
     * resumes, and a pause also clears firstPlayPending so that any later play counts as a resume.
     */
    fun handlePlayback(
        isPlaying: Boolean,
        index: Int,
        videoData: FeedUiItemType,
    ) {
        if (isPlaying) {
            if (firstPlayPending) {
                firstPlayPending = false
                videoPlayerPool.play(videoData.uri)
                analyticsListener.trackPlay(index = index, videoId = videoData.id)
            } else {
                videoPlayerPool.play(videoData.uri)
                analyticsListener.trackResume(index = index, videoId = videoData.id)
            }
        } else {
            firstPlayPending = false
            videoPlayerPool.pause(videoData.uri)
            analyticsListener.trackPause(index = index, videoId = videoData.id)
        }
    }

    /**
     * A single collector handles the intents one after another, so a handler that suspends, such
     * as a seek waiting to send its label effect, holds back later intents.
     */
    fun handleUserIntents() {
        viewModelScope.launch {
            userIntents.consumeAsFlow().collect { intent ->
                when (intent) {
                    is FeedAction.RefreshFeed -> refreshFeedState()
                    is FeedAction.OpenLink -> {
                        handleAction(
                            index = intent.index,
                            componentActivity = intent.componentActivity,
                            videoData = intent.videoData,
                            actionUiItem = intent.actionUiItem,
                        )
                    }

                    is FeedAction.PlaybackEvent -> {
                        // The shared signal is emitted before the playback is handled.
                        sharedEvents.emit(Unit)
                        // PLAY and RESUME pass false, meaning the item is not playing, so the
                        // result is a play. PAUSE passes true, so the result is a pause. Both are
                        // subject to the first-tap unmute.
                        when (intent.event) {
                            is FeedAction.PlaybackEvent.PLAY -> handlePlaybackToggle(
                                false,
                                intent.index,
                                intent.event.item,
                            )

                            is FeedAction.PlaybackEvent.RESUME -> {
                                handlePlaybackToggle(
                                    false,
                                    intent.index,
                                    intent.event.item,
                                )
                            }

                            is FeedAction.PlaybackEvent.PAUSE -> {
                                handlePlaybackToggle(
                                    true,
                                    intent.index,
                                    intent.event.item,
                                )
                            }

                            else -> {}
                        }
                    }

                    is FeedAction.ToggleMute -> setMuted(
                        intent.index,
                        intent.videoData,
                        !uiState.value.isGloballyMuted,
                    )

                    is FeedAction.Seek10s -> {
                        handleSeek10s(
                            index = intent.index,
                            videoData = intent.videoData,
                            seekForward = intent.forward,
                        )
                    }

                    is FeedAction.SeekStarted -> pauseVideo(intent.index, intent.videoData)
                    is FeedAction.VideoSelected -> {
                        // The index is -1 when the item is no longer in the list.
                        val index = uiState.value.videoList.indexOfFirst { it.id == intent.item.id }
                        // An item counts as playing only when its own player is active and the
                        // pool is playing, so tapping a non-active item starts it instead of
                        // pausing another.
                        handlePlaybackToggle(videoPlayerPool.isActive(intent.item.uri) && uiState.value.isVideoPlaying, index, intent.item)
                    }
                    is FeedAction.VideoFocused -> {
                        // Records the focus used by the pause, resume and connectivity handlers,
                        // prepares the player, and starts it when autoplay is on.
                        focusedIndex = intent.index
                        videoPlayerPool.prepare(intent.item.uri)
                        if (shouldAutoPlay) handlePlayback(true, intent.index, intent.item)
                    }
                    is FeedAction.VisibilityChanged -> {
                        // A page coming into view gets its player ready; one leaving it is paused.
                        if (intent.visible) videoPlayerPool.prepare(intent.type.uri) else videoPlayerPool.pause(intent.type.uri)
                    }
                    is FeedAction.ItemVisible -> prefetchAdsAt(intent.index)
                    is FeedAction.SideTapped -> handleSeek10s(intent.index, intent.item, intent.forward)
                    is FeedAction.VideoCompleted -> {
                        // A finished video hands over to the next page of the feed.
                        val next = uiState.value.videoList.getOrNull(intent.index + 1)
                        // A scroll effect is sent only when a next item exists, and this send can
                        // suspend on a full buffer.
                        if (next != null) screenEventChannel.send(FeedEffect.ScrollToItem(intent.index + 1, next.id))
                    }
                    is FeedAction.PositionChanged -> seekVideo(intent.index, intent.item, intent.position)
                    is FeedAction.ProgressChanged -> getPlayerVideo(intent.item.uri)?.let { player ->
                        // The scrubber's fraction of the video, tracked as the position it stands for.
                        val duration = player.exoPlayer.duration
                        // For example, a duration of 60000 ms with a progress of 0.25 is tracked
                        // as position 15000. An unknown duration tracks nothing.
                        if (duration > 0) {
                            analyticsListener.trackScrubProgress(
                                index = intent.index,
                                videoId = intent.item.id,
                                trackingData = intent.item.toTrackingData(
                                    position = (duration * intent.progress).toLong(),
                                    isMuted = player.exoPlayer.isMuted,
                                ),
                            )
                        }
                    }
                    is FeedAction.EndOfFeedReached -> appendMoreVideos()
                    is FeedAction.ActionClicked -> handleAction(intent.index, intent.componentActivity, intent.videoData, intent.actionUiItem)
                    is FeedAction.SeekStopped -> seekVideo(intent.index, intent.videoData, intent.positionToSeek)
                    is FeedAction.MarkAsSeen -> {
                        // Marking is idempotent: an id already seen leaves the state object
                        // unchanged.
                        uiState.update { currentState ->
                            if (intent.id in currentState.seenIds) return@update currentState
                            val updatedIds = currentState.seenIds.plus(intent.id)
                            currentState.copy(seenIds = updatedIds)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * View lifecycle and scroll events are handled in send order by one collector. The Resume and
     * ResumeScreen intents share a handler, as do Pause and StopScreen.
     */
    fun handleViewIntents() {
        viewModelScope.launch {
            viewIntents.consumeAsFlow().collect { intent ->
                when (intent) {
                    is ViewIntent.DestroyView -> handleViewDestroy(intent.fragmentManager)
                    is ViewIntent.ResumeScreen -> handleScreenResume()
                    is ViewIntent.StopScreen -> handleScreenPause()
                    is ViewIntent.Start -> handleScreenStart()
                    is ViewIntent.Resume -> handleScreenResume()
                    is ViewIntent.Pause -> handleScreenPause()
                    is ViewIntent.Stop -> handleScreenStop()
                    // Without the host's fragment manager there is no survey to offer; the players
                    // are released all the same.
                    is ViewIntent.Dispose -> intent.fragmentManager?.let(::handleViewDestroy) ?: videoPlayerPool.release()
                    is ViewIntent.ScrollStarted -> scrollState = ProgrammaticScrollState.IN_PROGRESS
                    is ViewIntent.ScrollStopped -> {
                        // When a programmatic scroll ends, ad prefetch is allowed again and runs
                        // for the index where it stopped.
                        scrollState = ProgrammaticScrollState.FINISHED
                        prefetchAdsAt(intent.index)
                    }
                    is ViewIntent.ItemSettled -> {
                        // A settled item becomes the focus and triggers a prefetch of its nearby
                        // ads.
                        focusedIndex = intent.index
                        prefetchAdsAt(intent.index)
                    }
                    is ViewIntent.ItemViewed -> (intent.type as? VideoFeedUiItem)?.let { sendIntent(FeedAction.MarkAsSeen(it.id)) }
                    is ViewIntent.ItemClicked -> trackItemEvent("item-click", intent.type)
                    is ViewIntent.ItemExpanded -> trackItemEvent("summary-expand", intent.type)
                    is ViewIntent.ItemShared -> trackItemEvent("share", intent.type)
                    is ViewIntent.ItemHidden -> trackItemEvent("item-hide", intent.type)
                    else -> {}
                }
            }
        }
    }

    /**
     * Drops the previous ads and builds a new insertion plan. The pivot is 0 after a prepend, 1
     * after the follow-up load in fetchData, and the old list size after an append.
     */
    fun updateFeed(
        feed: List<FeedUiItemType>,
        pivot: Int,
    ) {
        watchTabAdManager.release()
        feedPosition = 0
        adSlots = watchTabAdManager.buildInsertions(
            feeds = feed,
            offset = pivot,
        )
    }

    /**
     * Does nothing during a programmatic scroll or before any plan exists. Otherwise each nearby
     * ad slot is prefetched on its own.
     */
    fun prefetchAdsAt(feedUiItemIndex: Int) {
        if (scrollState != ProgrammaticScrollState.NONE && scrollState != ProgrammaticScrollState.FINISHED) return
        adSlots?.takeNearbyAds(feedUiItemIndex)?.let { nearbyAds ->
            nearbyAds.forEach(::prefetchAd)
        }
    }

    /**
     * Targeting setup is queued on the scheduler instead of running inline in init.
     */
    private fun initAdTargeting() {
        scheduler.schedule {
            watchTabAdManager.initCriticalTargeting()
        }
    }

    /**
     * Recomputes isBadConnection inside a coroutine on viewModelScope.
     */
    fun updateConnectionState() {
        viewModelScope.launch {
            uiState.update {
                it.copy(isBadConnection = isNetworkAvailable())
            }
        }
    }

    /**
     * True only when online with a connection that is slow or unstable: offline gives false,
     * online fast and stable gives false, and online but slow gives true. The result feeds
     * isBadConnection.
     */
    fun isNetworkAvailable(): Boolean =
        networkStatus.isOnline() && (!networkStatus.isFastConnection() || !networkStatus.isStableConnection())

    /**
     * Starts a new collector and returns it to the caller, without replacing savedUrisJob.
     */
    internal fun startObservingSavedUris(): Job = observeSavedUris()

    /**
     * On each distinct set of saved URIs, every video item's isSaved flag is recomputed from the
     * list as it stands, while other item types pass through unchanged.
     */
    private fun observeSavedUris(): Job {
        return viewModelScope.launch {
            val userId = subauthClient.userId() ?: ""
            savedManager.getSavedUris(userId)
                .distinctUntilChanged()
                .collect { savedUris ->
                    val cards = uiState.value.videoList.map { feedItem ->
                        when (feedItem) {
                            is VideoFeedUiItem -> feedItem.copy(isSaved = feedItem.uri in savedUris)
                            else -> feedItem
                        }
                    }
                    uiState.update { it.copy(videoList = cards) }
                }
        }
    }

    fun openExternalUrl(
        context: Context,
        externalUrl: String,
    ) {
        webActivityNavigator.openUrl(
            activity = context,
            url = externalUrl,
        )
    }

    /**
     * An action with a URL opens it externally. Without one, an analytics event is built and the
     * user is sent to the detail screen with it.
     */
    fun handleAction(
        index: Int,
        componentActivity: ComponentActivity,
        videoData: FeedUiItemType.VideoFeedUiItem,
        actionUiItem: ActionUiItem,
    ) {
        val url = actionUiItem.url
        if (url != null) {
            openExternalUrl(componentActivity, url)
        } else {
            val vidClickData = AnalyticsEventFactory.create(
                index = index,
                videoData = videoData,
                actionUiItem = actionUiItem,
            )
            itemToDetailNavigator.navigate(componentActivity, vidClickData)
        }
    }

    /**
     * Runs on the scheduler and needs a page context, doing nothing without one. An unfilled
     * result resets scrollState to NONE so later prefetches may run, and a loaded ad is posted
     * back as a ScrollToAd view intent.
     */
    private fun prefetchAd(adMetaData: WatchTabAdManager.AdMetaData) {
        scheduler.schedule {
            watchTabAdManager.getPageContext()?.let { pageContext ->
                val adResultFlow = watchTabAdManager.prefetchAds(
                    positions = listOf(AdPositions.CustomAdPosition(adMetaData.position)),
                    pageviewId = pageContext.pageviewId(),
                )

                adResultFlow.collect { adResultList ->
                    val filledAd = listOf(adResultList.adViewState).filterIsInstance<AdViewState.Loaded>().firstOrNull()
                    if (filledAd == null) {
                        scrollState = ProgrammaticScrollState.NONE
                    } else {
                        sendViewIntent(
                            ViewIntent.ScrollToAd(
                                adMetaData = adMetaData,
                                pivotAdPosition = AdPositions.CustomAdPosition(adMetaData.position),
                                pivotAdSlot = filledAd,
                            ),
                        )
                    }
                }
            }
        }
    }

    /** Tracks [eventName] for the page [type] at its place in the feed. */
    private fun trackItemEvent(eventName: String, type: FeedUiItemType) {
        // The index is -1 when the item is absent from the list.
        val index = uiState.value.videoList.indexOfFirst { it.id == type.id }
        analyticsListener.trackItemEvent(eventName, index, type.id)
    }

    /** Appends the videos that follow the feed shown, when there are any. */
    private fun appendMoreVideos() {
        // A failure or an empty result from loadMore leaves the feed unchanged. The pivot is the
        // size before the append, so 10 items plus 5 more give a pivot of 10.
        viewModelScope.launch {
            val feed = uiState.value.videoList
            val more = runCatching { bestVideoCards.loadMore(feed, null) }.getOrNull().orEmpty()
            if (more.isNotEmpty()) {
                var pivot = 0
                uiState.update {
                    pivot = it.videoList.size
                    it.copy(videoList = it.videoList + more.map(FeedUiItemMapper::toVideoItem))
                }
                updateFeed(uiState.value.videoList, pivot)
            }
        }
    }

    /**
     * The send runs in a coroutine, so the intent reaches the channel only once that coroutine is
     * dispatched.
     */
    fun sendIntent(intent: FeedAction) {
        viewModelScope.launch {
            userIntents.trySend(intent)
        }
    }

    /**
     * Enqueued at once, and the unlimited capacity means the send does not fail for lack of room.
     */
    fun sendViewIntent(intent: ViewIntent) {
        viewIntents.trySend(intent)
    }

    /**
     * Only one load runs at a time because of the isLoading guard. On success the list is replaced
     * only when diffFeed reports a change, with the players cleared first and an empty result
     * shown as an error. An unchanged feed just ends loading, and a failed load marks an error and
     * rechecks the connection.
     */
    private fun fetchData() {
        viewModelScope.launch {
            if (uiStateFlow.value.isLoading) return@launch
            uiState.update {
                it.copy(isError = false, isLoading = true)
            }
            val loadResult = bestVideoCards.load(currentVideo)
            if (loadResult.isSuccess) {
                val vcs = loadResult.getOrThrow()
                val vfis = vcs.map(FeedUiItemMapper::toVideoItem)
                val diffedFeed = diffFeed(uiStateFlow.value.videoList, vfis)
                if (diffedFeed != null) {
                    videoPlayerPool.clearAll()
                    uiState.update {
                        it.copy(
                            isError = diffedFeed.isEmpty(),
                            isLoading = false,
                            videoList = diffedFeed,
                        )
                    }
                    // A child coroutine loads the rest of the feed after the first batch, using
                    // the pinned video's URI, and a failure there keeps the first batch as it is.
                    launch {
                        val feedSnapshot = uiState.value.videoList
                        val currentVideoId = currentVideo?.videoAssetWithBestRendition?.videoAsset?.uri
                        // Clearing it here means later reloads are no longer built around the
                        // deeplinked video.
                        currentVideo = null
                        val result = runCatching {
                            bestVideoCards.loadMore(feedSnapshot, currentVideoId)
                        }
                        if (result.isSuccess) {
                            uiState.update {
                                it.copy(
                                    videoList = it.videoList + result.getOrThrow().map(FeedUiItemMapper::toVideoItem),
                                )
                            }
                            // The ad plan is rebuilt with a pivot of 1 over the whole appended
                            // list.
                            updateFeed(uiState.value.videoList, 1)
                        }
                    }
                } else {
                    uiState.update {
                        it.copy(
                            isError = uiStateFlow.value.videoList.isEmpty(),
                            isLoading = false,
                        )
                    }
                }
            } else {
                uiState.update {
                    it.copy(isError = true, isLoading = false)
                }
                updateConnectionState()
            }
        }
    }

    /**
     * Offline with an empty list shows an error, online reloads, and offline with content keeps
     * what is shown. The bad-connection flag is recomputed in every case.
     */
    private fun refreshFeedState() {
        if (!uiStateFlow.value.isOnline && uiStateFlow.value.videoList.isEmpty()) {
            uiState.update { it.copy(isError = true, isLoading = false) }
        } else if (uiStateFlow.value.isOnline) {
            fetchData()
        }
        updateConnectionState()
    }

    /**
     * prefetchAdsAt allows ad prefetch only in NONE or FINISHED.
     */
    enum class ProgrammaticScrollState { STARTED, IN_PROGRESS, FINISHED, NONE }
}
