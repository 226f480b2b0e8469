/*
 * Sealed set of events for the shows screen: page lifecycle, refresh, item impressions, kebab
 * clicks, playback, clip preview state and navigation requests. Because the interface is sealed, a
 * when over ShowsEvent can be exhaustive, so any new case must be handled by every such when.
 */
package com.peltador.android.shows.implementation

import com.peltador.android.shows.domain.model.AlgoTracking

sealed interface ShowsEvent {
    data object OnPageShown : ShowsEvent

    data object OnRefresh : ShowsEvent

    /**
     * The algos map is typed Map<*, *>, so readers can only get entries as Any? and must cast
     * them.
     */
    data class OnYourShowsHeroViewed(
        val uri: String,
        val contentId: String?,
        val audioContentId: String?,
        val algos: Map<*, *>?,
        val index: Int,
    ) : ShowsEvent

    data class OnDontMissItItemViewed(
        val uri: String,
        val contentId: String?,
        val audioContentId: String?,
        val algos: Map<*, *>?,
        val index: Int,
    ) : ShowsEvent

    data class OnDontMissItActiveCardChanged(val index: Int) : ShowsEvent

    /**
     * Unlike the other impression events, recent-catalog impressions carry no algos map.
     */
    data class OnRecentCatalogHeroViewed(
        val uri: String,
        val contentId: String?,
        val audioContentId: String?,
        val index: Int,
    ) : ShowsEvent

    /**
     * Carries two positions: carouselIndex picks the carousel and itemIndex picks the item within
     * it.
     */
    data class OnRecentCatalogCarouselItemViewed(
        val uri: String,
        val contentId: String?,
        val audioContentId: String?,
        val carouselIndex: Int,
        val itemIndex: Int,
    ) : ShowsEvent

    data object OnFooterViewed : ShowsEvent

    data class OnHeroKebabClick(
        val episodeUri: String,
        val zone: HeroZone,
        val index: Int,
    ) : ShowsEvent

    data class OnDontMissItKebabClick(val uri: String) : ShowsEvent

    data class OnCarouselItemKebabClick(val episodeUri: String) : ShowsEvent

    data class OnPlaybackEpisode(
        val episodeUri: String,
        val videoSubSection: String,
        val algos: Map<*, *>?,
        val contentId: String?,
    ) : ShowsEvent

    /**
     * Carries the same showUri and AlgoTracking? pair as ShowsNavigation.OpenShow.
     */
    data class OnShowShowCarousel(
        val showUri: String,
        val tracking: AlgoTracking?,
    ) : ShowsEvent

    /**
     * index defaults to 0, so a caller may omit it.
     */
    data class OnPinnedViewed(
        val uri: String,
        val contentId: String?,
        val audioContentId: String?,
        val algos: Map<*, *>?,
        val index: Int = 0,
    ) : ShowsEvent

    data object OnPinnedKebabClick : ShowsEvent

    data object OnBrowseAllShows : ShowsEvent

    data object OnPause : ShowsEvent

    data object OnResume : ShowsEvent

    data class OnTeaserVisibilityChanged(
        val episodeUri: String,
        val visible: Boolean,
    ) : ShowsEvent

    /**
     * Clip events key on clipId together with zone, so the same clip in two zones produces
     * separate events.
     */
    data class OnClipPlaybackChanged(
        val clipId: String,
        val zone: ShowsPreviewZone,
        val playing: Boolean,
    ) : ShowsEvent

    data class OnClipMuteChanged(
        val clipId: String,
        val zone: ShowsPreviewZone,
        val muted: Boolean,
    ) : ShowsEvent

    data class OnClipThreeSecondsConsumed(
        val clipId: String,
        val zone: ShowsPreviewZone,
    ) : ShowsEvent

    data class OnDontMissItVisibilityChanged(val visible: Boolean) : ShowsEvent
}
