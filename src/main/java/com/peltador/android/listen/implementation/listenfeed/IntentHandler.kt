/*
 * Routes one feed intent to the view model: the handler is built around a single
 * FullScreenSaleTakeoverUIState, and handle() matches its subtype to the dispatch method that does
 * the work, passing the intent along when that method needs its data. Several subtypes are matched
 * under import aliases rather than their own names.
 */
package com.peltador.android.listen.implementation.listenfeed

import com.peltador.android.listen.implementation.listenfeed.FullScreenSaleTakeoverUIState.*
// The intents' older names, as this handler matches them.
import com.peltador.android.listen.implementation.listenfeed.FullScreenSaleTakeoverUIState.OnFeedOpened as TrackImpressions
import com.peltador.android.listen.implementation.listenfeed.FullScreenSaleTakeoverUIState.OnEpisodeSnippetCarousel as CachedEvent
import com.peltador.android.listen.implementation.listenfeed.FullScreenSaleTakeoverUIState.OnNavigateBack as UpdateNavigationState
import com.peltador.android.listen.implementation.listenfeed.FullScreenSaleTakeoverUIState.OnSnippetCarouselSwiped as UpdatePagerPosition
import com.peltador.android.listen.implementation.listenfeed.FullScreenSaleTakeoverUIState.OnRefresh as SetRefreshingFlag
import com.peltador.android.listen.implementation.listenfeed.FullScreenSaleTakeoverUIState.OnRetry as FetchAll
import com.peltador.android.listen.implementation.listenfeed.FullScreenSaleTakeoverUIState.OnAddEpisodeToQueue as Loading

internal class IntentHandler(
    private val viewModel: ListenFeedViewModel,
    private val intent: FullScreenSaleTakeoverUIState,
) {
    /**
     * The when is an expression with no else branch, so every subtype must be listed; a new intent
     * fails to compile until it gets a branch here. handle returns whatever the chosen dispatch
     * method returns.
     */
    suspend fun handle() = when (intent) {
        is TrackImpressions -> viewModel.dispatchTrackImpressions()
        is OnShowShowCarousel -> viewModel.dispatchShowShowCarousel(intent)
        is OnPagerSnippetCarousel -> viewModel.dispatchPagerSnippet(intent)
        is CachedEvent -> viewModel.dispatchEpisodeSnippetCarousel(intent)
        is OnSoundSnippetCarousel -> viewModel.dispatchSoundSnippetCarousel(intent)
        is OnMoreSnippetCarousel -> viewModel.dispatchSnippetActions(intent)
        is OnShowSnippetCarousel -> viewModel.dispatchShowSnippetCarousel(intent)
        is OnShowVerticalList -> viewModel.dispatchShowVerticalList(intent)
        is OnEpisodeVerticalList -> viewModel.dispatchEpisodeVerticalList(intent)
        is OnPlaybackEpisode -> viewModel.dispatchPlayPauseEpisode(intent)
        is OnSave -> viewModel.dispatchSaveEpisode(intent)
        is OnSaveAdded -> viewModel.dispatchAddFollowedShow(intent)
        is OnSaveRemoved -> viewModel.dispatchRemoveFollowedShow(intent)
        is OnMoreEpisode -> viewModel.dispatchShowActionSheet(intent)
        is Loaded -> viewModel.dispatchClearSnippetLoading()
        is UpdateNavigationState -> viewModel.dispatchUpdateNavigationState()
        is SetErrorFlag -> viewModel.dispatchSetErrorFlag()
        is UpdatePagerPosition -> viewModel.dispatchUpdatePagerPosition()
        is SetRefreshingFlag -> viewModel.dispatchSetRefreshingFlag()
        is LoadingEvent -> viewModel.dispatchSetLoadingFlag()
        // Branches without is compare by equality, so these intents are single objects carrying no
        // data, and their dispatch methods take no argument.
        Hidden -> viewModel.dispatchResetState()
        KebabShare -> viewModel.dispatchKebabShare()
        // FetchAll is the alias of OnRetry, so a retry always calls dispatchFetchAll with true.
        FetchAll -> viewModel.dispatchFetchAll(true)
        is DismissRequest -> viewModel.dispatchDismissRequest()
        is Loading -> viewModel.dispatchAddEpisodeToQueue(intent)
        OnSnippetCarouselShown -> viewModel.dispatchSnippetCarouselShown()
        OnPlayerClosed -> viewModel.dispatchPlayerClosed()
        OnPauseAudio -> viewModel.dispatchPauseAudio()
    }
}
