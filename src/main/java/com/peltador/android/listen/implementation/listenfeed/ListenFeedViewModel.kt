/*
 * Holds the listen feed's whole screen state in one state flow, filled by five observers started
 * at creation and refreshed by four network fetches. Navigation and save requests go out on a
 * shared event flow. Intents from the screen are handed to IntentHandler, which calls back into
 * the dispatch methods here, and kebab menu choices go to KebabActionHandler the same way. The
 * position helper maps an episode to its index and section for every tracked action, and a later
 * share reads the kebab menu state stored when the menu opened.
 */
package com.peltador.android.listen.implementation.listenfeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.features.actionsheet.presentation.KebabAction
import com.peltador.android.listen.domain.usecase.EpisodeQueueAddUseCase
import com.peltador.android.listen.domain.usecase.GetEpisodeUseCase
import com.peltador.android.listen.domain.usecase.PauseEpisodeUseCase
import com.peltador.android.listen.domain.usecase.PlayPauseEpisodeUseCase
import com.peltador.android.listen.domain.usecase.PreparePlayerUseCase
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchCarouselShowListUseCase
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchEpisodesInCollectionsUseCase
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchSnippetsUseCase
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveEpisodeSnippetsUseCase
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveEpisodesInCollectionsUseCase
import com.peltador.android.listen.domain.usecase.observeusecase.ObservePlaybackUseCase
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveSavedEpisodeUriUseCase
import com.peltador.android.shows.domain.ObserveShowsCarouselUseCase
import com.peltador.android.utils.NetworkStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActionSheetItem
import unnamed.ActionSheetPresenter
import unnamed.EpisodeItem
import unnamed.EpisodeRef
import unnamed.KebabMenuState
import unnamed.ListenFeedState
import unnamed.ListenTabTracker
import unnamed.ShowRepository
import unnamed.episodeAndShowToItem
import unnamed.snippetsToEntries

/**
 * The listen tab's feed: the carousel of curated shows, the snippet carousel, the episode
 * collections, the player's state and the reader's saved episodes, each observed from the local
 * store and refreshed from the network through the fetch use cases. The reader's actions come in
 * through [onIntent] (dispatched by [IntentHandler]); one-off effects go out on [events].
 */
class ListenFeedViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val fetchCarouselShowListUseCase: FetchCarouselShowListUseCase,
    private val fetchSnippetsUseCase: FetchSnippetsUseCase,
    private val fetchEpisodesInCollectionsUseCase: FetchEpisodesInCollectionsUseCase,
    private val showRepository: ShowRepository,
    private val observeShowsCarouselUseCase: ObserveShowsCarouselUseCase,
    private val observeEpisodeSnippetsUseCase: ObserveEpisodeSnippetsUseCase,
    private val observeEpisodesInCollectionsUseCase: ObserveEpisodesInCollectionsUseCase,
    private val playPauseEpisodeUseCase: PlayPauseEpisodeUseCase,
    private val observePlaybackUseCase: ObservePlaybackUseCase,
    private val pauseEpisodeUseCase: PauseEpisodeUseCase,
    private val observeSavedEpisodeUriUseCase: ObserveSavedEpisodeUriUseCase,
    private val getEpisodeUseCase: GetEpisodeUseCase,
    internal val eventTracker: ListenTabTracker,
    private val networkStatus: NetworkStatus,
    private val episodeQueueAddUseCase: EpisodeQueueAddUseCase,
    internal val preparePlayerUseCase: PreparePlayerUseCase,
    private val actionSheetPresenter: ActionSheetPresenter,
) : ViewModel() {

    /**
     * Internal rather than private, so module code given this view model, such as its collectors
     * and handlers, can reach it.
     */
    internal val mutableState = MutableStateFlow(ListenFeedState())
    val state: StateFlow<ListenFeedState> = mutableState.asStateFlow()

    /**
     * No replay and no buffer: emit suspends until every current collector has the event, and an
     * event emitted with no collector, such as while the screen is stopped, is dropped.
     */
    private val mutableEvents = MutableSharedFlow<ListenFeedEvent>()
    val events: SharedFlow<ListenFeedEvent> = mutableEvents.asSharedFlow()

    /**
     * Each observer needs its own coroutine because collecting does not return while the flow is
     * open; connectivity is read once, and the first fetch runs without forcing a refresh.
     */
    init {
        viewModelScope.launch(dispatcher) {
            observeShowsCarouselUseCase().collect { shows -> mutableState.update { it.copy(carouselList = shows) } }
        }
        viewModelScope.launch(dispatcher) {
            observeEpisodeSnippetsUseCase().collect { snippets ->
                mutableState.update { it.copy(snippets = snippetsToEntries(snippets)) }
            }
        }
        viewModelScope.launch(dispatcher) {
            // Each collection keeps its key while its episodes and shows become feed items.
            observeEpisodesInCollectionsUseCase()
                .map { collections -> collections.mapValues { entry -> entry.value.map(::episodeAndShowToItem) } }
                .collect(CollectionsCollector(this@ListenFeedViewModel))
        }
        viewModelScope.launch(dispatcher) {
            PlaybackFlow(observePlaybackUseCase()).collect(AudioPlayerCollector(this@ListenFeedViewModel))
        }
        viewModelScope.launch(dispatcher) {
            // Replaces the saved list wholesale, overriding any local add or remove made since the
            // last arrival.
            observeSavedEpisodeUriUseCase().collect { uris -> mutableState.update { it.copy(savedEpisodeList = uris.toList()) } }
        }
        dispatchSetErrorFlag()
        dispatchFetchAll(false)
    }

    /** Every intent runs in its own coroutine, so intents arriving close together have no set order. */
    internal fun onIntent(intent: FullScreenSaleTakeoverUIState) = viewModelScope.launch(dispatcher) {
        IntentHandler(this@ListenFeedViewModel, intent).handle()
    }

    /** Refreshes the three lists (and the full show list they refer to) from the network. */
    internal fun dispatchFetchAll(forceRefresh: Boolean) = viewModelScope.launch(dispatcher) {
        // The four fetches run side by side; the returned job completes once all of them finish,
        // and a failure in one cancels its siblings.
        launch { fetchCarouselShowListUseCase(forceRefresh).collect(ShowListCollector(this@ListenFeedViewModel)) }
        launch { fetchSnippetsUseCase(COLLECTION_ID, forceRefresh).collect(SnippetsCollector(this@ListenFeedViewModel)) }
        launch {
            fetchEpisodesInCollectionsUseCase(COLLECTION_ID, forceRefresh)
                .collect(FetchCollectionsCollector(this@ListenFeedViewModel))
        }
        // The full show list is fetched with the same refresh flag; its results go to
        // FollowedShowsResultCollector, which is given no view model.
        launch { showRepository.fetchShowList(ALL_SHOWS_LIST, forceRefresh).collect(FollowedShowsResultCollector) }
    }

    /** Pull to refresh: the lists show as loading from what they hold, and are fetched again. */
    internal fun dispatchSetRefreshingFlag() {
        // Each list keeps its current data while loading, so a feed of eight shows stays drawn
        // until the refresh lands.
        mutableState.update {
            it.copy(
                showListDownloadState = FetchState.loading(it.showListDownloadState.data),
                collectionListDownloadState = FetchState.loading(it.collectionListDownloadState.data),
                snippetsListDownloadState = FetchState.loading(it.snippetsListDownloadState.data),
            )
        }
        dispatchFetchAll(true)
    }

    /**
     * Connectivity is read at this call only; later changes don't update the flag.
     */
    internal fun dispatchSetErrorFlag() = mutableState.update { it.copy(offline = !networkStatus.isConnected()) }

    /** The feed is opened: one impression of its sections (carousel, snippets, each collection). */
    internal fun dispatchTrackImpressions() {
        val state = mutableState.value
        // Counts go in this order: carousel, snippets, then each collection, with 0 for a value
        // that is not a list. Five shows, three snippets and collections of four and two give [5,
        // 3, 4, 2].
        eventTracker.trackImpressions(
            listOf(state.carouselList.size, state.snippets.size) + state.collections.values.map { (it as? List<*>)?.size ?: 0 },
        )
    }

    internal fun dispatchSnippetCarouselShown() = eventTracker.trackImpressions(listOf(mutableState.value.snippets.size))

    internal suspend fun dispatchShowShowCarousel(intent: FullScreenSaleTakeoverUIState.OnShowShowCarousel) {
        // The tapped show's place in the carousel, or -1 when it is not there; it is tracked under
        // section 0.
        val index = mutableState.value.carouselList.indexOfFirst { (it as? unnamed.ShowCarouselItem)?.showUri == intent.showUri }
        openShow(intent.showUri, index, 0)
    }

    /**
     * The index tracked is the snippet in view, not looked up from the show's uri.
     */
    internal suspend fun dispatchShowSnippetCarousel(intent: FullScreenSaleTakeoverUIState.OnShowSnippetCarousel) =
        openShow(intent.showUri, mutableState.value.visibleSnippetIndex, SNIPPETS_SECTION)

    /**
     * Vertical lists send their own section and track no index.
     */
    internal suspend fun dispatchShowVerticalList(intent: FullScreenSaleTakeoverUIState.OnShowVerticalList) =
        openShow(intent.showUri, -1, intent.section)

    private suspend fun openShow(showUri: String, index: Int, section: Int) {
        // Tracked before emitting, so the event is counted even if no collector receives it.
        eventTracker.trackOpenShow(showUri, index, section)
        mutableEvents.emit(ListenFeedEvent.OpenShow(showUri))
    }

    internal suspend fun dispatchEpisodeSnippetCarousel(intent: FullScreenSaleTakeoverUIState.OnEpisodeSnippetCarousel) =
        openEpisode(intent.episodeUri)

    internal suspend fun dispatchEpisodeVerticalList(intent: FullScreenSaleTakeoverUIState.OnEpisodeVerticalList) =
        openEpisode(intent.episodeUri)

    private suspend fun openEpisode(episodeUri: String) {
        // Snippets are searched first, then collections; an episode the feed doesn't show is
        // tracked at (-1, -1).
        val (index, section) = positionOf(episodeUri)
        eventTracker.trackOpenEpisode(episodeUri, index, section)
        mutableEvents.emit(ListenFeedEvent.OpenEpisode(episodeUri))
    }

    /**
     * Only recorded here; a later show tap from the snippet carousel is tracked at this index.
     */
    internal fun dispatchPagerSnippet(intent: FullScreenSaleTakeoverUIState.OnPagerSnippetCarousel) =
        mutableState.update { it.copy(visibleSnippetIndex = intent.snippetIndex) }

    /** A swipe brings the carousel's snippet back into view (hiding is sticky until then). */
    internal fun dispatchUpdatePagerPosition() = mutableState.update { it.copy(snippetVisible = true) }

    /** Unmuting a snippet while an episode plays pauses the episode: only one sound at a time. */
    internal suspend fun dispatchSoundSnippetCarousel(intent: FullScreenSaleTakeoverUIState.OnSoundSnippetCarousel) {
        mutableState.update { it.copy(snippetMuted = intent.mute) }
        // Checked after the mute flag is stored; muting, or unmuting with nothing playing, leaves
        // playback alone.
        if (!intent.mute && mutableState.value.playbackUI.isPlaying) pauseEpisodeUseCase()
    }

    /**
     * Loading marks the snippet as not playing, and clearing the loading marks it playing.
     */
    internal fun dispatchSetLoadingFlag() = mutableState.update { it.copy(snippetPlaying = false) }

    internal fun dispatchClearSnippetLoading() = mutableState.update { it.copy(snippetPlaying = true) }

    internal suspend fun dispatchPauseAudio() = pauseEpisodeUseCase()

    internal suspend fun dispatchPlayerClosed() {
        // Closing the player pauses only what is playing, so a paused episode gets no second pause
        // call.
        if (mutableState.value.playbackUI.isPlaying) pauseEpisodeUseCase()
    }

    internal suspend fun dispatchPlayPauseEpisode(intent: FullScreenSaleTakeoverUIState.OnPlaybackEpisode) {
        val (index, section) = positionOf(intent.episodeUri)
        eventTracker.trackPlay(intent.episodeUri, index, section)
        // The feed name is passed as both the source and the source page.
        playPauseEpisodeUseCase.playPauseEpisode(episodeUri = intent.episodeUri, source = SOURCE, sourcePage = SOURCE)
    }

    internal suspend fun dispatchAddEpisodeToQueue(intent: FullScreenSaleTakeoverUIState.OnAddEpisodeToQueue) {
        // The player is prepared only after the enqueue has returned.
        episodeQueueAddUseCase(intent.episodeUri)
        preparePlayerUseCase.preparePlayer()
    }

    /** The save button: the screen saves the episode, or unsaves it when saved. */
    internal suspend fun dispatchSaveEpisode(intent: FullScreenSaleTakeoverUIState.OnSave) {
        // An episode the store doesn't know is neither tracked nor saved.
        val episode = getEpisodeUseCase(intent.episodeUri) ?: return
        val (index, section) = positionOf(episode.uri)
        eventTracker.trackSave(episode.uri, index, section)
        val ref = EpisodeRef(assetId = episode.uri, url = episode.url)
        // Read from the local list, which may still hold a local add or remove; a saved episode
        // yields UnsaveEpisode, any other SaveEpisode.
        val saved = episode.uri in mutableState.value.savedEpisodeList
        mutableEvents.emit(if (saved) ListenFeedEvent.UnsaveEpisode(ref) else ListenFeedEvent.SaveEpisode(ref))
    }

    /** The save went through: the episode counts as saved until the saved uris next arrive. */
    internal fun dispatchAddFollowedShow(intent: FullScreenSaleTakeoverUIState.OnSaveAdded) =
        mutableState.update { it.copy(savedEpisodeList = it.savedEpisodeList + intent.episodeUri) }

    /** The unsave went through: the episode counts as unsaved until the saved uris next arrive. */
    internal fun dispatchRemoveFollowedShow(intent: FullScreenSaleTakeoverUIState.OnSaveRemoved) =
        mutableState.update { it.copy(savedEpisodeList = it.savedEpisodeList - intent.episodeUri) }

    internal fun dispatchShowActionSheet(intent: FullScreenSaleTakeoverUIState.OnMoreEpisode) = showActionSheet(intent.uri)

    internal fun dispatchSnippetActions(intent: FullScreenSaleTakeoverUIState.OnMoreSnippetCarousel) = showActionSheet(intent.uri)

    /** The episode's kebab menu, as the episode details page builds it; its actions go to [KebabActionHandler]. */
    private fun showActionSheet(uri: String) {
        // The position is read first; if no snippet or collection holds the uri, no menu opens and
        // the state stays as it was.
        val (index, section) = positionOf(uri)
        val episode = episodeItem(uri) ?: return
        // Stored so a later share reads the episode's index and section from it.
        mutableState.update { it.copy(kebabMenuState = KebabMenuState(episode, index, section)) }
        // The subtitle prefers the linked show's name over the episode's own show name.
        actionSheetPresenter.newBuilder(
            title = episode.header,
            imageUrl = episode.imageUrl,
            subtitle = episode.show?.name ?: episode.showName,
            url = episode.url,
            assetId = uri,
            gdprAssetId = uri,
            type = null,
        ).apply {
            // Audio actions are added unless show-more is enabled; null counts as not enabled.
            if (episode.isShowMoreEnabled != true) {
                addAudio(
                    fileUrl = episode.fileUrl,
                    streamUrl = episode.audioUrl,
                    duration = episode.length.toInt(),
                    shareableMediaId = episode.itemId,
                )
            }
            setSaved(saved = uri in mutableState.value.savedEpisodeList)
            // Downloads need both a full episode, not a teaser, and show-more not enabled.
            if (!episode.isAudioTeaser && episode.isShowMoreEnabled != true) {
                addDownload()
            }
            setKebabAction(kind = ActionSheetItem.Kind.Audio) { action ->
                viewModelScope.launch(dispatcher) {
                    // A share first opens the share sheet in the state, then goes to the handler
                    // like every other action.
                    if (action == KebabAction.Share) dispatchKebabShare()
                    KebabActionHandler(this@ListenFeedViewModel, action, episode, index, section).handle()
                }
            }
        }
    }

    internal fun dispatchKebabShare() {
        val menu = mutableState.value.kebabMenuState
        // Nothing happens when no menu is open, as after a dismiss or reset.
        val episode = menu.episode ?: return
        eventTracker.trackShare(episode.uri ?: "", menu.index, menu.sectionIndex)
        // Section 0 is the snippet carousel: an episode found there shares as Snippet, and one in
        // any collection shares as Kebab.
        val source = if (menu.sectionIndex == SNIPPETS_SECTION) ShareSource.Snippet else ShareSource.Kebab
        mutableState.update { it.copy(showShareSheet = true, sharingFrom = source) }
    }

    /**
     * Closes the share sheet and the menu together; the snippet's visibility is left alone, unlike
     * a reset.
     */
    internal fun dispatchDismissRequest() =
        mutableState.update { it.copy(showShareSheet = false, sharingFrom = null, kebabMenuState = KebabMenuState()) }

    /** The feed is left: menus and sheets close, and the snippet shows again on return. */
    internal fun dispatchResetState() = mutableState.update {
        it.copy(showShareSheet = false, sharingFrom = null, kebabMenuState = KebabMenuState(), snippetVisible = true)
    }

    /**
     * Emitted like every event; the feed route's collector does nothing with it.
     */
    internal suspend fun dispatchUpdateNavigationState() = mutableEvents.emit(ListenFeedEvent.NavigateBack)

    /** The episode's item in the snippets or a collection. */
    private fun episodeItem(uri: String): EpisodeItem? {
        val state = mutableState.value
        // Snippets win over collections when both hold the uri, matching the order positionOf
        // searches in.
        return state.snippets.firstOrNull { it.uri == uri }?.snippet
            ?: state.collections.values.asSequence()
                .flatMap { (it as? List<*>).orEmpty().asSequence() }
                .filterIsInstance<EpisodeItem>()
                .firstOrNull { it.uri == uri }
    }

    /**
     * The episode's index and its section's: the snippet carousel is section [SNIPPETS_SECTION],
     * the collections follow in order; (-1, -1) when the feed doesn't show it.
     */
    private fun positionOf(uri: String): Pair<Int, Int> {
        val state = mutableState.value
        val snippetIndex = state.snippets.indexOfFirst { it.uri == uri }
        if (snippetIndex >= 0) return snippetIndex to SNIPPETS_SECTION
        // Sections count after the snippet carousel, with the first collection as section 1: an
        // episode at index 2 of the second collection gives (2, 2).
        state.collections.values.forEachIndexed { section, items ->
            val index = (items as? List<*>).orEmpty().indexOfFirst { (it as? EpisodeItem)?.uri == uri }
            if (index >= 0) return index to section + SNIPPETS_SECTION + 1
        }
        // -1 for both when no list holds the uri, never a valid index or section.
        return -1 to -1
    }

    private companion object {
        /** The listen feed's collection of snippets and episode collections. */
        const val COLLECTION_ID = "syndicated/audio-app-listen-feed"
        const val ALL_SHOWS_LIST = "syndicated/audio-app-all-shows"
        const val SOURCE = "listen feed"
        /**
         * Collection sections are numbered from this plus one.
         */
        const val SNIPPETS_SECTION = 0
    }
}
