/*
 * Holds a show page's state and turns the reader's actions into state updates, tracking calls and
 * one-off headlines. At start, one coroutine resolves the route's show id to a uri and stores it,
 * then fetches and watches the show with its saved episodes and the show's interest. A second
 * coroutine watches the player from the start, whatever the resolution does. refreshAll and the
 * follow tracking read the show's uri from the state, so it must be set before they run. Saving,
 * logging in and navigation are left to the screen through headlines.
 */
package com.peltador.android.listen.implementation.showpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.listen.domain.usecase.FollowShowUseCase
import com.peltador.android.listen.domain.usecase.GetEpisodeUseCase
import com.peltador.android.listen.domain.usecase.PlayPauseEpisodeUseCase
import com.peltador.android.listen.domain.usecase.PreparePlayerUseCase
import com.peltador.android.listen.domain.usecase.ResolveShowUriUseCase
import com.peltador.android.listen.domain.usecase.UnfollowShowUseCase
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchEpisodeListByShowIdUseCase
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchShowByIdUseCase
import com.peltador.android.listen.domain.usecase.observeusecase.ObservePlaybackUseCase
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveSavedEpisodeUriUseCase
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveShowAndEpisodeListUseCase
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveShowInterestIdUseCase
import com.peltador.android.listen.implementation.navigation.ListenTabRoutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActionSheetItem
import unnamed.ActionSheetPresenter
import unnamed.CuratedIdsRepository
import unnamed.EpisodeRef
import unnamed.ListenTabTracker
import unnamed.Logger
import unnamed.ShowEpisodePageState
import unnamed.ShowPageState
import unnamed.ShowRepository
import unnamed.toEpisodeItem
import unnamed.toPlaybackState

/**
 * A show's page: the show and its episodes (from the local store, refreshed from the network), the
 * player's state, the episodes the reader saved, and whether the reader follows the show. The
 * reader's actions come in through [onIntent]; one-off effects go out on [sharedEvents].
 */
class ShowPageViewModel(
    savedStateHandle: SavedStateHandle,
    private val dispatcher: CoroutineDispatcher,
    private val resolveShowUriUseCase: ResolveShowUriUseCase,
    private val fetchShowByIdUseCase: FetchShowByIdUseCase,
    private val fetchEpisodeListByShowIdUseCase: FetchEpisodeListByShowIdUseCase,
    // The graph passes the show store and the analytics client as well; the page reads its show
    // through the use cases and reports through the tracker, so neither is read here.
    @Suppress("unused") private val showRepository: ShowRepository,
    private val observeShowAndEpisodeListUseCase: ObserveShowAndEpisodeListUseCase,
    private val playPauseEpisodeUseCase: PlayPauseEpisodeUseCase,
    private val observePlaybackUseCase: ObservePlaybackUseCase,
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val observeSavedEpisodeUriUseCase: ObserveSavedEpisodeUriUseCase,
    private val curatedIdsRepository: CuratedIdsRepository,
    internal val eventTracker: ListenTabTracker,
    internal val preparePlayerUseCase: PreparePlayerUseCase,
    private val followShowUseCase: FollowShowUseCase,
    private val unfollowShowUseCase: UnfollowShowUseCase,
    private val observeShowInterestIdUseCase: ObserveShowInterestIdUseCase,
    @Suppress("unused") private val analyticsClient: AnalyticsClient,
    private val actionSheetPresenter: ActionSheetPresenter,
) : ViewModel() {

    /**
     * The navigation arguments of this destination, read from the saved state: the show id to
     * resolve and the referring source kept in the state.
     */
    private val route = savedStateHandle.toRoute<ListenTabRoutes.ShowPage>()

    internal val mutableState = MutableStateFlow(ShowPageState(referringSource = route.referringSource))
    val state: StateFlow<ShowPageState> = mutableState.asStateFlow()

    /**
     * With no replay, emit waits until each active collector has taken the headline, and a
     * headline emitted while nothing collects is not kept for a later collector.
     */
    private val mutableEvents = MutableSharedFlow<Headline>()
    val sharedEvents: SharedFlow<Headline> = mutableEvents.asSharedFlow()

    init {
        viewModelScope.launch(dispatcher) {
            // The route may carry a show id or an old link: either resolves to the show's uri.
            val showUri = try {
                resolveShowUriUseCase(route.showId)
            } catch (e: Exception) {
                Logger.logInfoThrowable(e)
                // A failure to resolve is logged and sends the screen back toward the feed; the
                // return leaves fetching and the show and interest observers unstarted, while the
                // playback coroutine runs on.
                mutableEvents.emit(Headline.NavigateToListenFeed)
                return@launch
            }
            // Stored before refreshAll, which reads the uri back from the state and would
            // otherwise return at once.
            mutableState.update { it.copy(showUri = showUri) }
            refreshAll(false)
            // watchShow and watchInterest each launch their own coroutines and return at once, so
            // the init coroutine ends here while they keep collecting.
            watchShow(showUri)
            watchInterest(showUri)
        }
        viewModelScope.launch(dispatcher) {
            // Each playback update is mapped to the page's playback state and handed to a
            // PlayerCollector bound to this view model.
            observePlaybackUseCase().map { it.toPlaybackState() }.collect(PlayerCollector(this@ShowPageViewModel))
        }
    }

    private fun watchShow(showUri: String) = viewModelScope.launch(dispatcher) {
        // combine emits once both sources have emitted, then again on each change of either.
        // Example: three episodes with only the second one's uri saved give three rows in
        // episodeList and that one row in savedEpisodeList, which handleOnSave and the kebab sheet
        // read.
        combine(observeShowAndEpisodeListUseCase(showUri), observeSavedEpisodeUriUseCase()) { show, savedUris ->
            show to show.episodes.map { ShowEpisodePageState(toEpisodeItem(it), it.uri in savedUris) }
        }.collect { (show, rows) ->
            mutableState.update {
                it.copy(
                    showTitle = show.show.name,
                    showDescription = show.show.summary,
                    showSrc = show.show.imageUrl,
                    episodeList = rows,
                    savedEpisodeList = rows.filter { row -> row.isSaved },
                )
            }
            // The page's impression is tracked once, when its episodes are first shown.
            if (!mutableState.value.pageShown && rows.isNotEmpty()) {
                // pageShown limits the impression to one per view model: the first emission with
                // rows tracks a list holding the row count, [12] for twelve episodes, and an empty
                // emission waits for a later one.
                mutableState.update { it.copy(pageShown = true) }
                eventTracker.trackImpressions(listOf(rows.size))
            }
        }
    }

    private fun watchInterest(showUri: String) {
        viewModelScope.launch(dispatcher) {
            // The show's interest id goes to an InterestIdCollector bound to this view model.
            observeShowInterestIdUseCase(showUri).collect(InterestIdCollector(this@ShowPageViewModel))
        }
        // The followed flag is recomputed whenever either combined flow emits, and is handed to a
        // FollowedFlagCollector.
        viewModelScope.launch(dispatcher) {
            // Followed while the show's interest is among the reader's followed ones; unknown
            // (null) while the show has no interest id.
            combine(InterestIdMapFlow(mutableState), curatedIdsRepository.observeFollowedInterestIds()) { id, followed ->
                id?.let { it in followed }
            }.collect(FollowedFlagCollector(this@ShowPageViewModel))
        }
    }

    /**
     * Fetches the show and its episodes in two child coroutines that run side by side, each
     * feeding its own collector; forceRefresh is passed to both.
     */
    internal fun refreshAll(forceRefresh: Boolean) = viewModelScope.launch(dispatcher) {
        val showUri = mutableState.value.showUri
        // Empty until the init coroutine stores a resolved uri, and it stays empty if resolution
        // failed, so no fetch starts.
        if (showUri.isEmpty()) return@launch
        launch { fetchShowByIdUseCase(showUri, forceRefresh).collect(ShowCollector(this@ShowPageViewModel)) }
        launch { fetchEpisodeListByShowIdUseCase(showUri, forceRefresh).collect(EpisodesCollector(this@ShowPageViewModel)) }
    }

    /**
     * Marks both downloads as loading but keeps the data each already holds, so the page still has
     * its last show and episodes.
     */
    internal fun emitLoadingStateFrom() = mutableState.update {
        it.copy(
            showDownloadState = FetchState.loading(it.showDownloadState.data),
            episodeDownloadState = FetchState.loading(it.episodeDownloadState.data),
        )
    }

    internal fun handleRefreshIfReady() {
        // Skips the refresh while the combined download state reports empty or loading, so
        // repeated pulls don't start overlapping fetches; otherwise it refreshes without forcing.
        if (!mutableState.value.downloadState.isEmptyOrLoading()) refreshAll(false)
    }

    internal suspend fun handleOnFollow(@Suppress("UNUSED_PARAMETER") intent: ShowPageIntent.LoadingEvent) {
        // With no interest id known yet nothing happens; only a followed flag of true unfollows,
        // so false or null follows.
        val interestId = mutableState.value.interestId ?: return
        if (mutableState.value.isFollowed == true) removeInterest(interestId) else addInterest(interestId)
    }

    internal suspend fun handleAddInterest(intent: ShowPageIntent.AddInterest) = addInterest(intent.interestId)

    internal suspend fun handleRemoveInterest(intent: ShowPageIntent.OnMoreSnippetCarousel) = removeInterest(intent.interestId)

    /**
     * The same follow as the button: if it is refused again, the screen is asked to log in again.
     */
    internal suspend fun handleOnFollowAfterLogin(intent: ShowPageIntent.Loaded) = addInterest(intent.interestId)

    private suspend fun addInterest(interestId: Int) {
        // Tracked before the outcome is known, so a refused follow is tracked as well; the
        // Followed headline carries the title at the time it is emitted.
        eventTracker.trackFollow(mutableState.value.showUri, true)
        // Following is kept with the reader's account: a refusal asks the reader to log in, and
        // the login's success follows again.
        followShowUseCase(interestId).fold(
            onSuccess = { mutableEvents.emit(Headline.Followed(mutableState.value.showTitle)) },
            onFailure = {
                Logger.logInfoThrowable(it)
                mutableEvents.emit(Headline.LoginToFollow(interestId))
            },
        )
    }

    private suspend fun removeInterest(interestId: Int) {
        eventTracker.trackFollow(mutableState.value.showUri, false)
        // Tracked first; an exception from the unfollow is logged and swallowed, with no
        // Unfollowed headline and no login prompt.
        try {
            unfollowShowUseCase(interestId)
            mutableEvents.emit(Headline.Unfollowed(mutableState.value.showTitle))
        } catch (e: Exception) {
            Logger.logInfoThrowable(e)
        }
    }

    internal suspend fun handleOnEpisode(intent: ShowPageIntent.Loading) {
        // Tracks the open with the row index; the screen then navigates to the episode's details
        // on the WithPeriodMessage headline.
        eventTracker.trackOpenEpisode(intent.episodeUri, intent.index, 0)
        mutableEvents.emit(Headline.WithPeriodMessage(intent.episodeUri))
    }

    internal suspend fun handlePlayPauseEpisode(intent: ShowPageIntent.OnEpisodeVerticalList) {
        eventTracker.trackPlay(intent.episodeUri, intent.index, 0)
        // The use case decides between play and pause; the page passes no source, and the
        // referring source from its route.
        playPauseEpisodeUseCase.playPauseEpisode(
            episodeUri = intent.episodeUri,
            source = null,
            sourcePage = mutableState.value.referringSource,
        )
    }

    internal suspend fun handleOnSave(intent: ShowPageIntent.OnMoreEpisode) {
        // A uri the use case returns no episode for ends here, with nothing tracked or emitted.
        val episode = getEpisodeUseCase(intent.episodeUri) ?: return
        eventTracker.trackSave(episode.uri, intent.index, 0)
        val ref = EpisodeRef(assetId = episode.uri, url = episode.url)
        // Saved means listed in savedEpisodeList: then SaveShow asks the screen to unsave, else
        // SaveEpisode asks it to save, both with the reference built from the uri and url.
        val saved = mutableState.value.savedEpisodeList.any { it.episode.uri == episode.uri }
        mutableEvents.emit(if (saved) Headline.SaveShow(ref) else Headline.SaveEpisode(ref))
    }

    internal fun handleShowKebabSheet(intent: ShowPageIntent.CachedEvent) {
        val episode = intent.episode
        // An episode without a uri gets no sheet, since the uri serves as the sheet's asset ids.
        val uri = episode.uri ?: return
        actionSheetPresenter.newBuilder(
            title = episode.header,
            imageUrl = episode.imageUrl,
            subtitle = mutableState.value.showTitle,
            url = episode.url,
            assetId = uri,
            gdprAssetId = uri,
            type = null,
        ).apply {
            // Metered episodes get no audio or download actions, as on the episode's details page.
            if (episode.isShowMoreEnabled != true) {
                // An isShowMoreEnabled of null counts as not metered here, so that episode gets
                // the audio actions.
                addAudio(
                    fileUrl = episode.fileUrl,
                    streamUrl = episode.audioUrl,
                    duration = episode.length.toInt(),
                    shareableMediaId = episode.itemId,
                )
            }
            // Uses the same membership test as handleOnSave for the sheet's saved mark.
            setSaved(saved = mutableState.value.savedEpisodeList.any { it.episode.uri == uri })
            // Example: a teaser with isShowMoreEnabled null gets audio but no download; a
            // non-teaser with it true gets neither.
            if (!episode.isAudioTeaser && episode.isShowMoreEnabled != true) {
                addDownload()
            }
            // The chosen action runs in the view model's scope on its dispatcher, with the episode
            // and its row index.
            setKebabAction(kind = ActionSheetItem.Kind.Audio) { action ->
                viewModelScope.launch(dispatcher) { dispatchKebabAction(episode, intent.index, action) }
            }
        }
    }
}
