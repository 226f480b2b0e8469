/*
 * Defines a closed set of values that mixes payload-free markers, such as Hidden, Loaded and
 * LoadingEvent, with data-carrying cases that hold an episode URI, a show URI or an index. Being
 * sealed, every case is declared here, so a when over it can be exhaustive without an else branch.
 */
package com.peltador.android.listen.implementation.listenfeed

internal sealed interface FullScreenSaleTakeoverUIState {

    /**
     * As an object, Hidden is one shared instance that carries no data, so checks against it match
     * by identity.
     */
    object Hidden : FullScreenSaleTakeoverUIState

    /**
     * Data classes compare by value, so two OnAddEpisodeToQueue values with equal episodeUri
     * strings are equal.
     */
    data class OnAddEpisodeToQueue(val episodeUri: String) : FullScreenSaleTakeoverUIState

    object Loaded : FullScreenSaleTakeoverUIState

    object LoadingEvent : FullScreenSaleTakeoverUIState

    data class OnEpisodeSnippetCarousel(val episodeUri: String) : FullScreenSaleTakeoverUIState

    data class OnEpisodeVerticalList(val episodeUri: String) : FullScreenSaleTakeoverUIState

    object OnFeedOpened : FullScreenSaleTakeoverUIState

    data class OnMoreEpisode(val uri: String) : FullScreenSaleTakeoverUIState

    data class OnMoreSnippetCarousel(val uri: String) : FullScreenSaleTakeoverUIState

    object OnNavigateBack : FullScreenSaleTakeoverUIState

    data class OnPagerSnippetCarousel(val snippetIndex: Int) : FullScreenSaleTakeoverUIState

    object OnPauseAudio : FullScreenSaleTakeoverUIState

    data class OnPlaybackEpisode(val episodeUri: String) : FullScreenSaleTakeoverUIState

    object OnPlayerClosed : FullScreenSaleTakeoverUIState

    object OnRefresh : FullScreenSaleTakeoverUIState

    object OnRetry : FullScreenSaleTakeoverUIState

    data class OnSave(val episodeUri: String) : FullScreenSaleTakeoverUIState

    data class OnSaveAdded(val episodeUri: String) : FullScreenSaleTakeoverUIState

    data class OnSaveRemoved(val episodeUri: String) : FullScreenSaleTakeoverUIState

    data class OnShowShowCarousel(val showUri: String) : FullScreenSaleTakeoverUIState

    data class OnShowSnippetCarousel(val showUri: String) : FullScreenSaleTakeoverUIState

    /**
     * Equality needs both showUri and section to match, so one show in sections 0 and 1 gives two
     * unequal values.
     */
    data class OnShowVerticalList(val showUri: String, val section: Int) :
        FullScreenSaleTakeoverUIState

    object OnSnippetCarouselShown : FullScreenSaleTakeoverUIState

    object OnSnippetCarouselSwiped : FullScreenSaleTakeoverUIState

    /**
     * Both fields take part in equality, so index 2 with mute true differs from index 2 with mute
     * false.
     */
    data class OnSoundSnippetCarousel(val index: Int, val mute: Boolean) : FullScreenSaleTakeoverUIState

    /** The feed's connection flag is read again. */
    object SetErrorFlag : FullScreenSaleTakeoverUIState

    /** The open kebab menu's episode is shared. */
    object KebabShare : FullScreenSaleTakeoverUIState

    /** The share sheet or kebab menu is dismissed. */
    object DismissRequest : FullScreenSaleTakeoverUIState
}
