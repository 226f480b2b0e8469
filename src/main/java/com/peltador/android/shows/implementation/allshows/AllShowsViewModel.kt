/*
 * Keeps the state and one-shot events for the list of all shows. On construction it starts
 * fetching the show list and the followed shows. It also starts prefetching latest episodes and
 * begins observing shows together with interest IDs, which fills in the list items. UI intents
 * come in through `onIntent`, which launches a coroutine and routes each one to follow, unfollow,
 * sign-in, details or refresh handling. `state` has two writers: the observer replaces the items,
 * and the fetch replaces the fetch state. After a successful follow or unfollow, the matching
 * item's flag is also patched directly.
 */
package com.peltador.android.shows.implementation.allshows

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.listen.domain.usecase.FollowShowUseCase
import com.peltador.android.listen.domain.usecase.UnfollowShowUseCase
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchAllShowListUseCase
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveShowInterestIdsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import unnamed.AllShowsItemUi
import unnamed.AllShowsState
import unnamed.ChannelBridge
import unnamed.CuratedIdsRepository
import unnamed.FetchFollowedShowsUseCase
import unnamed.FetchShowLatestEpisodeUseCase
import unnamed.Logger
import unnamed.ObserveSortedShowUseCase
import unnamed.SessionRunner
import unnamed.ShowsStrings
import unnamed.SubauthClient
import androidx.lifecycle.ViewModel
import unnamed.toAllShowsItemUi
import androidx.lifecycle.viewModelScope

internal class AllShowsViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val fetchAllShowListUseCase: FetchAllShowListUseCase,
    private val fetchFollowedShowsUseCase: FetchFollowedShowsUseCase,
    private val observeSortedShowUseCase: ObserveSortedShowUseCase,
    private val observeFollowedInterestIdsUseCase: CuratedIdsRepository,
    private val observeShowInterestIdsUseCase: ObserveShowInterestIdsUseCase,
    private val fetchShowLatestEpisodeUseCase: FetchShowLatestEpisodeUseCase,
    private val followShowUseCase: FollowShowUseCase,
    private val unfollowShowUseCase: UnfollowShowUseCase,
    private val subauthClient: SubauthClient,
    private val eventTracker: SessionRunner,
    private val deeplinkHandler: ChannelBridge,
) : ViewModel() {
    /**
     * Both writers change state through `update` with `copy`, so the items writer and the
     * fetchState writer each change only their own field.
     */
    private val mutableState = MutableStateFlow(AllShowsState())
    val state: StateFlow<AllShowsState> = mutableState.asStateFlow()

    /**
     * With no replay and no buffer, `emit` suspends until every current subscriber has the event.
     * An event emitted while nothing collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<AllShowsEvent>()
    val events: SharedFlow<AllShowsEvent> = mutableEvents.asSharedFlow()

    /**
     * Lets only the first LoadingEvent start the tracking session for the lifetime of this
     * ViewModel.
     */
    private var viewTracked = false

    init {
        fetchAll(false)
        prefetchLatestEpisodes()
        watchShows()
    }

    /**
     * Passes force=true to both fetches, which `fetchShows` documents as bypassing the cache.
     */
    private fun refresh() = fetchAll(true)

    private fun fetchAll(force: Boolean) {
        fetchShows(force)
        fetchFollowedShows(force)
    }

    /**
     * Errors are only logged. Other results are ignored, since the list itself comes from the
     * observers started in `watchShows`.
     */
    private fun fetchFollowedShows(force: Boolean) = viewModelScope.launch(dispatcher) {
        fetchFollowedShowsUseCase(force).collect { result ->
            when (result) {
                is FetchState.Error -> Logger.logInfoThrowable(result.error)
                is FetchState.FetchingError -> result.error?.let(Logger::logInfoThrowable)
                else -> Unit
            }
        }
    }

    suspend fun onShowClicked(intent: FullScreenSaleTakeoverUIState.Loaded) {
        // Looks up the show by URI in the current items. An unknown URI returns without doing
        // anything.
        val show = mutableState.value.items.firstOrNull { it.showUri == intent.showUri } ?: return
        // A followed show is unfollowed without a login check. Following requires a login, and
        // otherwise emits SignInRequired with the show's URI.
        if (show.isFollowing) {
            performUnfollow(show)
        } else if (!subauthClient.isLoggedIn()) {
            mutableEvents.emit(AllShowsEvent.SignInRequired(show.showUri))
        } else {
            performFollow(show)
        }
    }

    /**
     * Unlike `onShowClicked`, this goes straight to follow, with no login or isFollowing check.
     */
    suspend fun onFollowClicked(intent: FullScreenSaleTakeoverUIState.Loading) {
        val show = mutableState.value.items.firstOrNull { it.showUri == intent.showUri } ?: return
        performFollow(show)
    }

    /**
     * Each intent gets its own coroutine on the dispatcher, so several intents can be in progress
     * at once.
     */
    fun onIntent(intent: FullScreenSaleTakeoverUIState) = viewModelScope.launch(dispatcher) {
        when (intent) {
            FullScreenSaleTakeoverUIState.LoadingEvent -> {
                if (!viewTracked) {
                    viewTracked = true
                    eventTracker.runSession(viewModelScope, deeplinkHandler.takeCurrent())
                }
            }
            is FullScreenSaleTakeoverUIState.Loaded -> onShowClicked(intent)
            is FullScreenSaleTakeoverUIState.Loading -> onFollowClicked(intent)
            // CachedEvent refetches from the network, while Hidden only emits a Refresh event for
            // subscribers to handle.
            FullScreenSaleTakeoverUIState.CachedEvent -> refresh()
            FullScreenSaleTakeoverUIState.Hidden -> sendRefresh()

            is FullScreenSaleTakeoverUIState.OnEpisodeVerticalList -> onShowDetailsRequested(intent)
        }
    }

    suspend fun onShowDetailsRequested(intent: FullScreenSaleTakeoverUIState.OnEpisodeVerticalList) {
        mutableEvents.emit(AllShowsEvent.OpenShowDetails(intent.showUri))
    }

    suspend fun performFollow(show: AllShowsItemUi) {
        // A show with no mapped interestId can't be followed. The user gets the unavailable error
        // and the use case is never called.
        val interestId = show.interestId
        if (interestId == null) {
            mutableEvents.emit(AllShowsEvent.ShowError(ShowsStrings.shows_follow_unavailable))
            return
        }
        val result = followShowUseCase(interestId)
        // The item's flag changes only on success. On failure the state is left as it was and an
        // error event is emitted.
        if (result.isSuccess) {
            updateFollowState(show.showUri, true)
            mutableEvents.emit(AllShowsEvent.Followed(show.showName))
        } else {
            mutableEvents.emit(AllShowsEvent.ShowError(ShowsStrings.shows_follow_error))
        }
    }

    suspend fun performUnfollow(show: AllShowsItemUi) {
        val interestId = show.interestId
        // Same null-interestId guard as `performFollow`.
        if (interestId == null) {
            mutableEvents.emit(AllShowsEvent.ShowError(ShowsStrings.shows_follow_unavailable))
            return
        }
        val result = unfollowShowUseCase(interestId)
        if (result.isSuccess) {
            updateFollowState(show.showUri, false)
            mutableEvents.emit(AllShowsEvent.Unfollowed(show.showName))
        } else {
            mutableEvents.emit(AllShowsEvent.ShowError(ShowsStrings.shows_unfollow_error))
        }
    }

    /**
     * Eagerly fetch the latest episode for every show in the list.
     * `distinctUntilChanged` skips emissions with an unchanged set of show URIs,
     * `transformLatest` cancels in-flight fetches when the set changes, and
     * `flatMapMerge(4)` keeps at most four fetches running at once.
     */
    fun prefetchLatestEpisodes() = viewModelScope.launch(dispatcher) {
        // For example, an emission of [a, b] followed by [b, a] maps to the same set {a, b}, so
        // nothing is fetched again. The final `collect` only drains the results.
        observeSortedShowUseCase()
            .map { shows -> shows.map { it.uri }.toSet() }
            .distinctUntilChanged()
            .transformLatest { uris ->
                emitAll(
                    uris.asFlow()
                        .flatMapMerge(concurrency = 4) { uri ->
                            fetchShowLatestEpisodeUseCase(uri)
                        },
                )
            }
            .collect()
    }

    /**
     * Update the follow state of the matching show after a successful follow/unfollow.
     */
    fun updateFollowState(showUri: String, isFollowing: Boolean) {
        // Only items whose showUri matches are changed. If no item matches, the list stays equal
        // to the old one.
        mutableState.update { state ->
            state.copy(
                items = state.items.map { item ->
                    if (item.showUri == showUri) item.copy(isFollowing = isFollowing) else item
                },
            )
        }
    }

    /**
     * Observe the sorted shows alongside the followed interest IDs and the
     * show-to-interest mapping. A show counts as followed when its interestId
     * is in the followed set.
     */
    fun watchShows() = viewModelScope.launch(dispatcher) {
        // `combine` waits until all three sources have emitted once, then recomputes on any
        // emission. Each result replaces the whole item list, so a flag set by `updateFollowState`
        // is overwritten by the computed value.
        combine(
            observeSortedShowUseCase(),
            observeFollowedInterestIdsUseCase.observeFollowedInterestIds(),
            observeShowInterestIdsUseCase(),
        ) { shows, followedIds, interestIdsByUri ->
            val followedSet = followedIds.toSet()
            shows.map { show ->
                val interestId = interestIdsByUri[show.uri]
                // Example: if URI u maps to interest 7 and the followed IDs include 7, u is
                // following. If u has no mapping, it is not following and its interestId is null.
                show.toAllShowsItemUi(interestId != null && interestId in followedSet, interestId)
            }
        }.onEach { items ->
            mutableState.update { it.copy(items = items) }
        }.collect()
    }

    /**
     * @param forceRefresh If true, bypass cache and fetch fresh data from network
     */
    fun fetchShows(forceRefresh: Boolean) = viewModelScope.launch(dispatcher) {
        // Each emitted fetch state is stored as it arrives, and the items are left unchanged.
        fetchAllShowListUseCase(forceRefresh).collect { fetchState ->
            mutableState.update { it.copy(fetchState = fetchState) }
        }
    }

    /**
     * Reaches only subscribers that are collecting `events` at the moment of emission.
     */
    suspend fun sendRefresh() {
        mutableEvents.emit(AllShowsEvent.Refresh)
    }

    private companion object
}
