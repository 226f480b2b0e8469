/*
 * Routes each page intent to the view model handler it names and suspends until that handler
 * returns. The when is an expression with no else branch, so a new intent subtype will not compile
 * until it is routed here.
 */
package com.peltador.android.listen.implementation.showpage

internal suspend fun ShowPageViewModel.onIntent(intent: ShowPageIntent) =
    when (intent) {
        is ShowPageIntent.Hidden -> emitLoadingStateFrom()
        is ShowPageIntent.LoadingEvent -> handleOnFollow(intent)
        is ShowPageIntent.Loading -> handleOnEpisode(intent)
        is ShowPageIntent.OnEpisodeVerticalList -> handlePlayPauseEpisode(intent)
        is ShowPageIntent.OnMoreEpisode -> handleOnSave(intent)
        is ShowPageIntent.OnMoreSnippetCarousel -> handleRemoveInterest(intent)
        is ShowPageIntent.AddInterest -> handleAddInterest(intent)
        is ShowPageIntent.CachedEvent -> handleShowKebabSheet(intent)
        // This intent and RefreshAll are matched by value rather than with is, since they carry no
        // data.
        ShowPageIntent.OnPagerSnippetCarousel -> handleRefreshIfReady()
        ShowPageIntent.RefreshAll -> refreshAll(true)
        is ShowPageIntent.Loaded -> handleOnFollowAfterLogin(intent)
    }
