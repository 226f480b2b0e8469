/*
 * Builds and drives the shows tab screen state, and turns user events into state updates,
 * analytics calls, episode playback and action sheets. Several sources are combined in init into a
 * single ShowsTabUiState that is rebuilt whenever any of them changes: the feed repository,
 * restarted by each refresh request, the shows carousel, the currently playing episode, the
 * mutable clip state and the refreshing flag. Event handlers mutate clipState or the dedup sets,
 * and the combine reflects clipState changes back into the UI. Clip lookups, kebab sheets and hero
 * lookups read the latest uiState value synchronously. Episode playback is serialized through a
 * mutex-guarded set so only the most recent request is played.
 */
package com.peltador.android.shows.implementation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.features.actionsheet.presentation.KebabAction
import com.peltador.android.listen.domain.usecase.GetEpisodeUseCase
import com.peltador.android.listen.domain.usecase.PauseEpisodeUseCase
import com.peltador.android.listen.domain.usecase.PreparePlayerUseCase
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchCarouselShowListUseCase
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchEpisodeUseCase
import com.peltador.android.listen.domain.usecase.observeusecase.ObservePlaybackUseCase
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveSavedEpisodeUriUseCase
import com.peltador.android.shows.domain.ObserveShowsCarouselUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ActionSheetContext
import unnamed.ActionSheetPresenter
import unnamed.AutoplayPrefManager
import unnamed.CarouselArticle
import unnamed.CarouselItem
import unnamed.ClipState
import unnamed.ClipTarget
import unnamed.FetchFollowedShowsUseCase
import com.peltador.android.utils.NetworkStatus
import unnamed.PinnedShow
import unnamed.PlayShowsEpisodeUseCase
import unnamed.ShowAttribution
import unnamed.ShowCarouselItem
import unnamed.ShowEpisode
import unnamed.ShowZone
import unnamed.ShowsTabTracker
import unnamed.ShowsFeedRepository
import unnamed.ShowsTabUiState
import unnamed.SubauthClient
import unnamed.dontMissItClipTarget
import unnamed.episodeClipTarget
import unnamed.pinnedClipTarget
import unnamed.sendKebabActionEvent
import unnamed.toShowsTabUiState
import unnamed.withDontMissItPlayback
import unnamed.withEpisodePlayback
import unnamed.withPinnedPlayback
import java.util.concurrent.ConcurrentHashMap

/**
 * Screen-scoped holder; every long-running collection is launched in viewModelScope and stops when
 * the ViewModel is cleared.
 */
class ShowsTabViewModel
    constructor(
        private val dispatcher: CoroutineDispatcher,
        showsFeedRepository: ShowsFeedRepository,
        fetchCarouselShowListUseCase: FetchCarouselShowListUseCase,
        fetchFollowedShowsUseCase: FetchFollowedShowsUseCase,
        subauthClient: SubauthClient,
        observeShowsCarouselUseCase: ObserveShowsCarouselUseCase,
        networkStatus: NetworkStatus,
        getEpisodeUseCase: GetEpisodeUseCase,
        fetchEpisodeUseCase: FetchEpisodeUseCase,
        playShowsEpisodeUseCase: PlayShowsEpisodeUseCase,
        observePlaybackUseCase: ObservePlaybackUseCase,
        pauseEpisodeUseCase: PauseEpisodeUseCase,
        observeSavedEpisodeUriUseCase: ObserveSavedEpisodeUriUseCase,
        actionSheetPresenter: ActionSheetPresenter,
        eventTracker: ShowsTabTracker,
        preparePlayerUseCase: PreparePlayerUseCase,
        autoPlayPrefManager: AutoplayPrefManager,
    ) : ViewModel() {
        // Use cases are kept under verb names and called directly, as in getEpisode(uri), which
        // relies on each exposing an invoke operator.
        private val fetchCarouselShowList = fetchCarouselShowListUseCase
        private val fetchFollowedShows = fetchFollowedShowsUseCase
        private val subauthClient = subauthClient
        private val observeShowsCarousel = observeShowsCarouselUseCase
        private val networkStatus = networkStatus
        private val getEpisode = getEpisodeUseCase
        private val fetchEpisode = fetchEpisodeUseCase
        private val playShowsEpisode = playShowsEpisodeUseCase
        private val observePlayback = observePlaybackUseCase
        private val pauseEpisode = pauseEpisodeUseCase
        private val observeSavedEpisodeUri = observeSavedEpisodeUriUseCase
        private val actionSheetPresenter = actionSheetPresenter
        private val eventTracker = eventTracker
        private val preparePlayer = preparePlayerUseCase
        private val autoPlayPrefManager = autoPlayPrefManager

        // The only writer is the combine in init, which replaces the whole value each time; clip
        // lookups, kebab sheets and find functions read its current value synchronously.
        private val uiState = MutableStateFlow(ShowsTabUiState())
        val uiStateFlow: StateFlow<ShowsTabUiState> = uiState.asStateFlow()

        // Seeded with the autoplay preference at construction; event handlers and two init
        // observers update it, and since it is a combine input every change triggers a full UI
        // rebuild.
        private val clipState = MutableStateFlow(ClipState(autoPlayEnabled = autoPlayPrefManager.isAutoPlayEnabled()))
        // Has no replay and no extra buffer, so emit waits for active collectors, and an event
        // emitted while nothing is collecting is lost.
        private val events = MutableSharedFlow<ShowsNavigation>()
        val eventsFlow: SharedFlow<ShowsNavigation> = events.asSharedFlow()

        // The replay slot lets the initial tryEmit in init reach the feed pipeline even if its
        // collection has not started yet; the extra buffer keeps tryEmit from failing when a
        // refresh follows quickly.
        private val refreshRequests =
            MutableSharedFlow<Boolean>(
                replay = 1,
                extraBufferCapacity = 1,
            )
        // Set true only by requestRefresh and set back to false when the feed reaches Success,
        // FetchingError or Error.
        private val refreshing = MutableStateFlow(false)
        // Guards activeEpisodeUris, a plain mutable set touched from coroutines on the dispatcher.
        private val playMutex = Mutex()
        // Holds the URI of the latest playEpisode request; each new URI clears the set first, so
        // it has at most one element.
        private val activeEpisodeUris = mutableSetOf<String>()
        // Keys of impressions already sent, so each one is tracked at most once for the life of
        // this ViewModel; keys are prefixed per zone, such as "z2:" plus a URI.
        private val trackedEvents = ConcurrentHashMap.newKeySet<String>()
        // Clip id and zone pairs whose start has been tracked and whose stop has not yet been
        // tracked.
        private val visibleClips = ConcurrentHashMap.newKeySet<Pair<String, ShowsPreviewZone>>()
        // Pairs whose three-second engagement was already tracked; entries are removed when the
        // clip stops so a later play can be counted again.
        private val engagedClips = ConcurrentHashMap.newKeySet<Pair<String, ShowsPreviewZone>>()

        // Pairs a hero episode with the index used as its tracking spot.
        data class HeroLocation(
            val hero: ShowEpisode,
            val index: Int,
        )

        // carouselIndex is the position in perShowZones across all zone types, not among carousels
        // only; itemIndex is the position inside that carousel.
        data class CarouselItemLocation(
            val item: CarouselArticle,
            val attribution: ShowAttribution,
            val carouselIndex: Int,
            val itemIndex: Int,
        )

        private companion object

        // Holds one emission of the five combined inputs so the onEach can read them by name.
        private data class FeedSnapshot(
            val feedState: FetchState<*>,
            val carousel: List<ShowCarouselItem>,
            val playingUri: String?,
            val clip: ClipState,
            val refreshing: Boolean,
        )

        // Order matters: the pipelines are launched first, then the initial refresh is emitted.
        // The connectivity observer at the end skips its first value and reacts only to a change
        // to connected, so a reload happens only when the device comes back online.
        init {
            /**
             * Each refresh request cancels the previous repository collection and starts a fresh
             * feedFlow; the Boolean payload is not read. Other states, such as loading, leave
             * refreshing as it is.
             */
            val feedStateFlow =
                refreshRequests.flatMapLatest {
                    showsFeedRepository.feedFlow().onEach { state ->
                        if (state is FetchState.Success<*> || state is FetchState.FetchingError<*> || state is FetchState.Error) {
                            refreshing.value = false
                        }
                    }
                }

            /**
             * After three failed retries the flow falls back to a single null. It is shared
             * eagerly with an initial null, so both of its collectors see the same current URI.
             */
            val playingEpisodeFlow =
                observePlayback()
                    .map { it?.currentEpisodeUri }
                    .distinctUntilChanged()
                    .retry(3)
                    .catch { emit(null) }
                    .flowOn(dispatcher)
                    .stateIn(
                        scope = viewModelScope,
                        started = SharingStarted.Eagerly,
                        initialValue = null,
                    )

            // Once an episode is playing, drop the clip
            playingEpisodeFlow
                .filterNotNull()
                .onEach { clipState.update { state -> state.copy(clipId = null) } }
                .launchIn(viewModelScope)

            // Keep the clip only while auto-play is enabled
            combine(
                autoPlayPrefManager.autoPlayChanges(),
                networkStatus.connectivity(),
            ) { _, _ -> autoPlayPrefManager.isAutoPlayEnabled() }
                .distinctUntilChanged()
                .onEach { autoPlayEnabled ->
                    clipState.update { current ->
                        current.copy(
                            clipId = if (autoPlayEnabled) current.clipId else null,
                            autoPlayEnabled = autoPlayEnabled,
                        )
                    }
                }.flowOn(dispatcher)
                .launchIn(viewModelScope)

            /**
             * Any change to the feed, carousel, playing URI, clip state or refreshing flag
             * rebuilds the full UI state. If the carousel flow fails, it falls back to the
             * carousel list currently shown.
             */
            combine(
                feedStateFlow,
                observeShowsCarousel()
                    .map { it.orEmpty() }
                    .catch { emit(uiState.value.carouselList) },
                playingEpisodeFlow,
                clipState,
                refreshing,
            ) { feedState, carousel, playingUri, clip, isRefreshing ->
                FeedSnapshot(feedState, carousel, playingUri, clip, isRefreshing)
            }.onEach { snapshot ->
                val feedState = snapshot.feedState
                val carousel = snapshot.carousel
                val playingUri = snapshot.playingUri
                val clip = snapshot.clip
                val isRefreshing = snapshot.refreshing
                // The mapped feed state supplies the base UI state; the lines below overlay live
                // playback, clip and screen values on top of it.
                val feedUiState = feedState.toShowsTabUiState()
                // Apply live playback state
                val pinned =
                    feedUiState.pinned
                        ?.let { it.copy(isPlaying = it.uri == playingUri) }
                        ?.let { withPinnedPlayback(it, clip, playingUri) }
                // Each episode is marked playing when its URI equals the playing URI, then clip
                // state is applied. For example, with playingUri "a" and shows [a, b], only the
                // first is marked playing.
                val yourShows =
                    feedUiState.yourShows.map {
                        withEpisodePlayback(it.copy(isPlaying = it.uri == playingUri), clip, playingUri)
                    }
                // Episode zones get both the playing flag and clip state, while carousel zones
                // only get the playing flag on each item.
                val perShowZones =
                    feedUiState.perShowZones.map { zone ->
                        when (zone) {
                            is ShowZone.Episode ->
                                zone.copy(
                                    episode =
                                        withEpisodePlayback(
                                            zone.episode.copy(isPlaying = zone.episode.uri == playingUri),
                                            clip,
                                            playingUri,
                                        ),
                                )
                            is ShowZone.Carousel ->
                                zone.copy(
                                    carousel =
                                        zone.carousel.copy(
                                            items = zone.carousel.items.map { it.copy(isPlaying = it.uri == playingUri) },
                                        ),
                                )
                        }
                    }
                // Playback and clip state for this section come only from withDontMissItPlayback;
                // no isPlaying flag is set here.
                val dontMissIt = feedUiState.dontMissIt?.let { withDontMissItPlayback(it, clip, playingUri) }
                // Loading always wins, and an error screen is shown only when no carousel items
                // exist. For example, a feed error with a two-item carousel still yields Content.
                val screen =
                    when {
                        feedUiState.screen == ShowsScreen.Loading -> ShowsScreen.Loading
                        feedUiState.screen == ShowsScreen.Error && carousel.isEmpty() -> ShowsScreen.Error
                        else -> ShowsScreen.Content
                    }
                // A FetchingError keeps its message and error with a Unit payload; every other
                // feed state is reported as Success(Unit).
                val resultState =
                    if (feedState is FetchState.FetchingError<*>) {
                        FetchState.FetchingError(Unit, feedState.message, feedState.error)
                    } else {
                        FetchState.Success(Unit)
                    }
                // The previous value is not read; the state is replaced whole. The refresh
                // indicator is shown only when the content screen is displayed.
                uiState.update {
                    feedUiState.copy(
                        screen = screen,
                        carouselList = carousel,
                        pinned = pinned,
                        yourShows = yourShows,
                        dontMissIt = dontMissIt,
                        perShowZones = perShowZones,
                        isRefreshing = screen == ShowsScreen.Content && isRefreshing,
                        combinedDownloadState = resultState,
                        playingUri = playingUri,
                    )
                }
            }.flowOn(dispatcher)
                .launchIn(viewModelScope)

            // Initial load + follow state
            refreshRequests.tryEmit(false)
            /**
             * Runs only if the user is already logged in; the next call covers a later login.
             */
            launchFollowedShowsFetch(forceRefresh = false)
            refetchFollowedShowsOnLogin()

            // Refresh when coming back online
            networkStatus
                .connectivity()
                .map { networkStatus.isConnected() }
                .distinctUntilChanged()
                .drop(1)
                .filter { it }
                .onEach { refreshRequests.tryEmit(false) }
                .flowOn(dispatcher)
                .launchIn(viewModelScope)
        }

        // refreshing is set before the request so the indicator appears in the same rebuild that
        // restarts the feed.
        fun requestRefresh() {
            refreshing.value = true
            refreshRequests.tryEmit(true)
        }

        // Returns the launched Job so callers can wait on or cancel the handling of one event.
        fun onIntent(intent: ShowsEvent): Job =
            viewModelScope.launch(dispatcher) {
                handleIntent(intent)
            }

        // Sends OpenAllShows on the navigation flow; handleIntent calls this for OnBrowseAllShows.
        suspend fun emitRefresh() {
            events.emit(ShowsNavigation.OpenAllShows)
        }

        // Clears both the resumed flag and the active clip; onScreenResumed sets resumed back to
        // true.
        fun clearClipState() {
            clipState.update { it.copy(resumed = false, clipId = null) }
        }

        // Re-reads the autoplay preference, because it may have changed while the screen was away,
        // and drops the active clip if autoplay is now off.
        private fun onScreenResumed() {
            val autoPlayEnabled = autoPlayPrefManager.isAutoPlayEnabled()
            clipState.update { current ->
                current.copy(
                    resumed = true,
                    clipId = if (autoPlayEnabled) current.clipId else null,
                    autoPlayEnabled = autoPlayEnabled,
                )
            }
        }

        // When the section hides, the clip is cleared only if it belongs to the active card. For
        // example, with index 1, items [x, y] and clipId y, hiding clears the clip; with clipId x
        // it is kept.
        fun onClipExpandedChanged(intent: ShowsEvent.OnDontMissItVisibilityChanged) {
            clipState.update { current ->
                val activeUri = uiState.value.dontMissIt?.items?.getOrNull(current.index)?.uri
                current.copy(
                    expanded = intent.visible,
                    clipId = if (!intent.visible && current.clipId == activeUri) null else current.clipId,
                )
            }
        }

        // Start is tracked only when the pair is newly added and stop only when it was present, so
        // repeated play or stop signals are tracked once. Stopping also resets engagement tracking
        // for that pair.
        fun onClipPlaybackChanged(intent: ShowsEvent.OnClipPlaybackChanged) {
            val key = intent.clipId to intent.zone
            if (intent.playing) {
                if (visibleClips.add(key)) {
                    resolveClipTarget(intent.clipId, intent.zone)?.let(eventTracker::trackClipStarted)
                }
            } else {
                engagedClips.remove(key)
                if (visibleClips.remove(key)) {
                    resolveClipTarget(intent.clipId, intent.zone)?.let(eventTracker::trackClipStopped)
                }
            }
        }

        // Tracked once per play cycle, since onClipPlaybackChanged removes the pair when the clip
        // stops.
        fun onClipEngaged(intent: ShowsEvent.OnClipThreeSecondsConsumed) {
            val key = intent.clipId to intent.zone
            if (engagedClips.add(key)) {
                resolveClipTarget(intent.clipId, intent.zone)?.let(eventTracker::trackClipThreeSecondsConsumed)
            }
        }

        // Unmuting makes this clip the active one and pauses episode playback; muting clears the
        // active clip. The muted override lets the tracked target reflect the new state before
        // uiState catches up.
        suspend fun onClipMuteChanged(intent: ShowsEvent.OnClipMuteChanged) {
            clipState.update { it.copy(clipId = if (intent.muted) null else intent.clipId) }
            if (!intent.muted) pauseEpisode()
            resolveClipTarget(intent.clipId, intent.zone, intent.muted)?.let {
                eventTracker.trackClipMuteChanged(it, intent.muted)
            }
        }

        // activeUri comes from the old index. The clip is cleared only when the card actually
        // changes and the clip was the old card's item. For example, moving from 0 to 1 with items
        // [x, y] and clipId x clears it.
        fun onCarouselIndexChanged(intent: ShowsEvent.OnDontMissItActiveCardChanged) {
            clipState.update { current ->
                val items = uiState.value.dontMissIt?.items ?: emptyList()
                val activeUri = items.getOrNull(current.index)?.uri
                current.copy(
                    index = intent.index,
                    clipId = if (intent.index == current.index || current.clipId != activeUri) current.clipId else null,
                )
            }
        }

        // Adds or removes the episode from visibleIds, and clears the active clip when that clip's
        // episode is no longer visible.
        fun onCarouselExpanded(intent: ShowsEvent.OnTeaserVisibilityChanged) {
            clipState.update { state ->
                state.copy(
                    visibleIds =
                        if (intent.visible) {
                            state.visibleIds + intent.episodeUri
                        } else {
                            state.visibleIds - intent.episodeUri
                        },
                    clipId = if (!intent.visible && state.clipId == intent.episodeUri) null else state.clipId,
                )
            }
        }

        // Tracked at most once per ViewModel instance, because the fixed key stays in
        // trackedEvents.
        fun onFooterShown() {
            if (trackedEvents.add("footer")) {
                eventTracker.trackFooterViewed()
            }
        }

        // The key uses the index rather than the URI, so a pinned impression is counted once per
        // position.
        fun onHeroClicked(intent: ShowsEvent.OnPinnedViewed) {
            val key = "z1:${intent.index}"
            if (trackedEvents.add(key)) {
                eventTracker.trackPinnedViewed(intent.contentId, intent.audioContentId, intent.uri)
            }
        }

        // "z4:" keys hero impressions, while carousel items in the same zone use "z4:ep:", so the
        // same URI can be counted once in each.
        fun onRecentCatalogTapped(intent: ShowsEvent.OnRecentCatalogHeroViewed) {
            val key = "z4:${intent.uri}"
            if (trackedEvents.add(key)) {
                eventTracker.trackRecentCatalogHeroViewed(intent.contentId, intent.audioContentId, intent.index)
            }
        }

        // Keyed by URI, so a card tracks once even if it later moves to another index.
        fun onPinnedItemTapped(intent: ShowsEvent.OnDontMissItItemViewed) {
            val key = "z3:${intent.uri}"
            if (trackedEvents.add(key)) {
                eventTracker.trackDontMissItViewed(
                    intent.contentId,
                    intent.audioContentId,
                    intent.uri,
                    intent.index,
                )
            }
        }

        // Keyed by URI, so each episode in this zone is tracked once however often it is seen.
        fun onYourShowsTapped(intent: ShowsEvent.OnYourShowsHeroViewed) {
            val key = "z2:${intent.uri}"
            if (trackedEvents.add(key)) {
                eventTracker.trackYourShowsHeroViewed(
                    intent.contentId,
                    intent.audioContentId,
                    intent.uri,
                    intent.index,
                )
            }
        }

        // Keyed separately from recent-catalog heroes through the "ep:" part of the key.
        fun onRecentEpisodeTapped(intent: ShowsEvent.OnRecentCatalogCarouselItemViewed) {
            val key = "z4:ep:${intent.uri}"
            if (trackedEvents.add(key)) {
                eventTracker.trackRecentCatalogCarouselItemViewed(
                    intent.contentId,
                    intent.uri,
                    intent.carouselIndex,
                    intent.itemIndex,
                )
            }
        }

        // Repeated requests for a URI already in flight return at once. A request for a different
        // URI replaces the active one, so an earlier request still fetching finds itself no longer
        // active and skips playback. For example, tapping A and then B quickly plays only B.
        suspend fun playEpisode(
            episodeUri: String,
            videoSubSection: String,
            algos: Map<String, String>,
            contentId: String,
        ) {
            val shouldPlay =
                playMutex.withLock {
                    if (activeEpisodeUris.contains(episodeUri)) {
                        false
                    } else {
                        activeEpisodeUris.clear()
                        activeEpisodeUris.add(episodeUri)
                        true
                    }
                }
            if (!shouldPlay) return

            try {
                // When the episode is not cached, the fetch waits for the first non-null emission;
                // first throws if the flow completes without one, and finally still clears the
                // URI.
                val episode = getEpisode(episodeUri)
                if (episode == null) {
                    fetchEpisode(episodeUri, true).first { it != null }
                }

                // Checked again after the fetch, because a newer request may have replaced this
                // one while it was suspended.
                val stillActive = playMutex.withLock { activeEpisodeUris.contains(episodeUri) }
                if (stillActive) {
                    // The episode is re-read after the fetch, and playback starts only if it is
                    // now available.
                    val episodeToPlay = getEpisode(episodeUri)
                    if (episodeToPlay != null) {
                        playShowsEpisode(episodeUri, videoSubSection, algos, contentId)
                    }
                }
            } finally {
                // Runs on success, skip or failure, so a later request for the same URI is not
                // blocked.
                playMutex.withLock { activeEpisodeUris.remove(episodeUri) }
            }
        }

        // The previous state starts from the current login status, so only a false-to-true change
        // triggers a forced refetch. Each call adds another collector, and any error ends
        // observation silently.
        fun refetchFollowedShowsOnLogin() {
            var wasLoggedIn = subauthClient.isLoggedIn()
            subauthClient
                .loginStateChanges()
                .onEach { loggedIn ->
                    // Re-fetch whenever logged-in transitions false → true.
                    if (loggedIn && !wasLoggedIn) {
                        launchFollowedShowsFetch(forceRefresh = true)
                    }
                    wasLoggedIn = loggedIn
                }.catch { }
                .launchIn(viewModelScope)
        }

        // Returns without fetching when logged out; failures are collected through
        // collectLoggingFailures with this ViewModel's tag.
        private fun launchFollowedShowsFetch(forceRefresh: Boolean): Job =
            viewModelScope.launch(dispatcher) {
                if (!subauthClient.isLoggedIn()) return@launch
                fetchFollowedShows(forceRefresh).collectLoggingFailures("[ShowsTabViewModel] Failed to fetch followed shows")
            }

        // Events without a branch here are ignored.
        private suspend fun handleIntent(intent: ShowsEvent) {
            when (intent) {
                is ShowsEvent.OnClipMuteChanged -> onClipMuteChanged(intent)
                is ShowsEvent.OnClipPlaybackChanged -> onClipPlaybackChanged(intent)
                is ShowsEvent.OnClipThreeSecondsConsumed -> onClipEngaged(intent)
                is ShowsEvent.OnDontMissItActiveCardChanged -> onCarouselIndexChanged(intent)
                is ShowsEvent.OnDontMissItItemViewed -> onPinnedItemTapped(intent)
                is ShowsEvent.OnDontMissItVisibilityChanged -> onClipExpandedChanged(intent)
                is ShowsEvent.OnPinnedViewed -> onHeroClicked(intent)
                is ShowsEvent.OnRecentCatalogCarouselItemViewed -> onRecentEpisodeTapped(intent)
                is ShowsEvent.OnRecentCatalogHeroViewed -> onRecentCatalogTapped(intent)
                is ShowsEvent.OnTeaserVisibilityChanged -> onCarouselExpanded(intent)
                is ShowsEvent.OnYourShowsHeroViewed -> onYourShowsTapped(intent)
                is ShowsEvent.OnBrowseAllShows -> emitRefresh()
                else -> Unit
            }
        }

        /**
         * Finds the clip with [clipId] in the given [zone] and creates its [ClipTarget].
         */
        fun resolveClipTarget(
            clipId: String,
            zone: ShowsPreviewZone,
            mutedOverride: Boolean? = null,
        ): ClipTarget? {
            // Works on a single snapshot of uiState; returns null when the clip is not found in
            // that zone.
            val state = uiState.value
            return when (zone) {
                ShowsPreviewZone.Z1_PINNED ->
                    state.pinned
                        ?.takeIf { it.uri == clipId }
                        ?.let { pinnedClipTarget(it, zone, mutedOverride) }
                ShowsPreviewZone.Z2_YOUR_SHOWS ->
                    state.yourShows
                        .firstOrNull { it.uri == clipId }
                        ?.let { episodeClipTarget(it, zone, mutedOverride) }
                // Only this zone falls back to the carousel's own muted flag when no override is
                // given.
                ShowsPreviewZone.Z3_DONT_MISS_IT ->
                    state.dontMissIt
                        ?.let { carousel ->
                            carousel.items.firstOrNull { it.uri == clipId }
                                ?.let { dontMissItClipTarget(it, zone, mutedOverride ?: carousel.muted) }
                        }
                // Only episode zones are searched, so items inside per-show carousels never
                // resolve to a clip target.
                ShowsPreviewZone.Z4_RECENT_CATALOG ->
                    state.perShowZones
                        .asSequence()
                        .filterIsInstance<ShowZone.Episode>()
                        .map { it.episode }
                        .firstOrNull { it.uri == clipId }
                        ?.let { episodeClipTarget(it, zone, mutedOverride) }
            }
        }

        // The action sheet callback is not a suspend function, so the suspend handler is launched
        // in viewModelScope.
        private fun showDontMissItKebab(
            index: Int,
            item: CarouselItem,
            action: KebabAction,
        ) {
            viewModelScope.launch(dispatcher) {
                onDontMissItKebabAction(index, item, action)
            }
        }

        // The card index is sent as the zone spot; no index within the zone is sent for this
        // section.
        private suspend fun onDontMissItKebabAction(
            index: Int,
            item: CarouselItem,
            action: KebabAction,
        ) {
            eventTracker.sendKebabActionEvent(
                zoneLabel = "shows-tab-z3-important-plus-personalized",
                zoneSpot = index,
                assetId = item.assetId,
                action = action,
                hasBadge = item.hasBadge,
                containerType = item.containerType
            )

            if (action == KebabAction.AddToQueue) {
                preparePlayer.preparePlayer()
            }
        }

        // Returns silently if the section is absent, has no items or lacks the URI. Saved state
        // comes from the first emission of saved URIs, and a null means not saved. The index
        // captured here is used for tracking when the action arrives later.
        suspend fun presentDontMissItKebab(uri: String) {
            val dontMissIt = uiState.value.dontMissIt ?: return
            val items = dontMissIt.items ?: return
            val index = items.indexOfFirst { it.uri == uri }
            if (index < 0) return
            val item = items[index]
            val savedUris = observeSavedEpisodeUri().firstOrNull()
            val isSaved = (savedUris?.contains(item.uri) ?: false)
            val builder =
                actionSheetPresenter.builder(
                    item.title,
                    item.summary,
                    item.attribution.showName,
                    item.shareUrl,
                    item.uri,
                    item.uri,
                    item.imageUrl,
                    item.attribution.showUri,
                )
            builder.setDetails(
                item.contentId,
                item.duration,
                item.publishedAt,
                item.section,
                item.byline,
            )
            builder.setSaved(isSaved)
            builder.addShareAction()
            builder.addSaveAction()
            // Fire-and-forget: action arrives later
            builder.show(ActionSheetContext.Shows) { action ->
                showDontMissItKebab(index, item, action)
            }
        }

        // Launched in viewModelScope for the same reason as showDontMissItKebab.
        private fun showCarouselItemKebab(
            location: CarouselItemLocation,
            item: CarouselArticle,
            action: KebabAction,
        ) {
            viewModelScope.launch(dispatcher) {
                onCarouselKebabAction(location, item, action)
            }
        }

        // Returns when the URI is in no per-show carousel; the show name and URI come from the
        // carousel's attribution, and no image URL is passed.
        suspend fun presentCarouselItemKebab(episodeUri: String) {
            val location: CarouselItemLocation = findCarouselItem(episodeUri) ?: return
            val item = location.item
            val savedUris = observeSavedEpisodeUri().firstOrNull()
            val isSaved = (savedUris?.contains(item.uri) ?: false)
            val builder =
                actionSheetPresenter.builder(
                    item.title,
                    item.summary,
                    location.attribution.showName,
                    item.shareUrl,
                    item.uri,
                    item.uri,
                    null,
                    location.attribution.showUri,
                )
            builder.setDetails(
                item.contentId,
                item.duration,
                item.publishedAt,
                item.section,
                item.byline,
            )
            builder.setSaved(isSaved)
            builder.addShareAction()
            builder.addSaveAction()
            // Fire-and-forget: action arrives later
            builder.show(ActionSheetContext.Shows) { action ->
                showCarouselItemKebab(location, item, action)
            }
        }

        private suspend fun onCarouselKebabAction(
            location: CarouselItemLocation,
            item: CarouselArticle,
            action: KebabAction,
        ) {
            // The recent-catalog zone sends the carousel's position as the spot and location.itemIndex
            // as indexInZone. Only AddToQueue also prepares the player.
            eventTracker.sendKebabActionEvent(
                zoneLabel = "shows-tab-z4-recent-catalog",
                zoneSpot = location.carouselIndex,
                assetId = item.assetId,
                action = action,
                indexInZone = location.itemIndex,
                hasBadge = item.hasBadge
            )

            if (action == KebabAction.AddToQueue) {
                preparePlayer.preparePlayer()
            }
        }

        // Bridges the non-suspending sheet callback to the suspend handler.
        private fun showHeroKebab(
            zone: HeroZone,
            index: Int,
            hero: ShowEpisode,
            action: KebabAction,
        ) {
            viewModelScope.launch(dispatcher) {
                onHeroKebabAction(zone, index, hero, action)
            }
        }

        private suspend fun onHeroKebabAction(
            zone: HeroZone,
            index: Int,
            hero: ShowEpisode,
            action: KebabAction,
        ) {
            // The label comes from zoneLabel, so one function serves every hero zone. Only AddToQueue
            // prepares the player.
            eventTracker.sendKebabActionEvent(
                zoneLabel = zoneLabel(zone),
                zoneSpot = index,
                assetId = hero.assetId,
                action = action,
                hasBadge = hero.hasBadge,
                containerType = hero.containerType
            )

            if (action == KebabAction.AddToQueue) {
                preparePlayer.preparePlayer()
            }
        }

        // The tapped index is tried first, so duplicate URIs resolve to the item the user actually
        // tapped.
        suspend fun presentHeroKebab(
            episodeUri: String,
            zone: HeroZone,
            tappedIndex: Int,
        ) {
            val location = findHeroItem(episodeUri, zone, tappedIndex) ?: return
            val hero = location.hero
            val index = location.index
            val savedUris = observeSavedEpisodeUri().firstOrNull()
            val isSaved = (savedUris?.contains(hero.uri) ?: false)
            val builder =
                actionSheetPresenter.builder(
                    hero.title,
                    hero.summary,
                    hero.attribution.showName,
                    hero.shareUrl,
                    hero.uri,
                    hero.uri,
                    hero.imageUrl,
                    hero.attribution.showUri,
                )
            builder.setDetails(
                hero.contentId,
                hero.duration,
                hero.publishedAt,
                hero.section,
                hero.byline,
            )
            builder.setSaved(isSaved)
            builder.addShareAction()
            builder.addSaveAction()
            // Fire-and-forget: action arrives later
            builder.show(ActionSheetContext.Shows) { action ->
                showHeroKebab(zone, index, hero, action)
            }
        }

        // Launched in viewModelScope, as for the other kebab menus.
        private fun showPinnedKebab(
            index: Int,
            pinned: PinnedShow,
            action: KebabAction,
        ) {
            viewModelScope.launch(dispatcher) {
                onPinnedKebabAction(index, pinned, action)
            }
        }

        // Tracks under the editorial-importance zone label with the given spot.
        private suspend fun onPinnedKebabAction(
            index: Int,
            pinned: PinnedShow,
            action: KebabAction,
        ) {
            eventTracker.sendKebabActionEvent(
                zoneLabel = "shows-tab-z1-editorial-importance",
                zoneSpot = index,
                assetId = pinned.assetId,
                action = action,
                hasBadge = pinned.hasBadge,
                containerType = pinned.containerType
            )

            if (action == KebabAction.AddToQueue) {
                preparePlayer.preparePlayer()
            }
        }

        // The pinned item is always reported at spot 0.
        suspend fun presentPinnedKebab() {
            val pinned = uiState.value.pinned ?: return
            val savedUris = observeSavedEpisodeUri().firstOrNull()
            val isSaved = (savedUris?.contains(pinned.uri) ?: false)
            val builder =
                actionSheetPresenter.builder(
                    pinned.title,
                    pinned.summary,
                    pinned.attribution.showName,
                    pinned.shareUrl,
                    pinned.uri,
                    pinned.uri,
                    pinned.imageUrl,
                    pinned.attribution.showUri,
                )
            builder.setDetails(
                pinned.contentId,
                pinned.duration,
                pinned.publishedAt,
                pinned.section,
                pinned.byline,
            )
            builder.setSaved(isSaved)
            builder.addShareAction()
            builder.addSaveAction()
            // Fire-and-forget: action arrives later
            builder.show(ActionSheetContext.Shows) { action ->
                showPinnedKebab(0, pinned, action)
            }
        }

        // indexOfFirst returns -1 when nothing matches, and getOrNull(-1) then yields null. For
        // example, zones [Episode, Carousel(u1, u2)] with u2 give carouselIndex 1 and itemIndex 1.
        fun findCarouselItem(episodeUri: String): CarouselItemLocation? {
            val zones = uiState.value.perShowZones
            val carouselIndex = zones.indexOfFirst { zone ->
                zone is ShowZone.Carousel && zone.carousel.items.any { it.uri == episodeUri }
            }
            val zone = zones.getOrNull(carouselIndex) ?: return null
            // The cast holds because the matched zone passed the Carousel check above.
            val carousel = (zone as ShowZone.Carousel).carousel
            val itemIndex = carousel.items.indexOfFirst { it.uri == episodeUri }
            return CarouselItemLocation(
                item = carousel.items[itemIndex],
                attribution = carousel.attribution,
                carouselIndex = carouselIndex,
                itemIndex = itemIndex,
            )
        }

        // For RecentCatalog, non-episode zones map to null so indices stay aligned with
        // perShowZones. For example, if index 2 holds a different URI, the first matching element
        // is returned with its own index.
        fun findHeroItem(
            episodeUri: String,
            zone: HeroZone,
            tappedIndex: Int,
        ): HeroLocation? {
            val uiState = uiState.value
            val heroItems: List<ShowEpisode?> =
                when (zone) {
                    HeroZone.YourShows -> uiState.yourShows
                    HeroZone.RecentCatalog ->
                        uiState.perShowZones
                            .map { showZone -> (showZone as? ShowZone.Episode)?.episode }
                }
            heroItems.getOrNull(tappedIndex)?.takeIf { it.uri == episodeUri }?.let {
                return HeroLocation(it, tappedIndex)
            }
            val heroIndex = heroItems.indexOfFirst { it?.uri == episodeUri }
            if (heroIndex < 0) return null
            // The element at heroIndex is non-null because its URI matched.
            return HeroLocation(heroItems[heroIndex]!!, heroIndex)
        }

        // The recent-catalog label is the same one carousel kebab actions send, so both kebab
        // types in that zone share a label.
        fun zoneLabel(zone: HeroZone): String =
            when (zone) {
                HeroZone.YourShows -> "shows-tab-z2-your-shows"
                HeroZone.RecentCatalog -> "shows-tab-z4-recent-catalog"
            }
    }
