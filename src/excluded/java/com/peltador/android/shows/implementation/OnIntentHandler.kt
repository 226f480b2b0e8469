/*
 * Dispatches one UI event to the matching action on the shows view model. Each handler instance
 * holds a single event and its model, and each call runs one branch. Most branches forward to a
 * view-model method, passing either the event itself or selected fields. The open-show branch
 * instead emits an effect directly onto the model's events flow. The page-shown branch asks the
 * event tracker to refresh shows within the view model's coroutine scope.
 */
package com.peltador.android.shows.implementation

import androidx.lifecycle.viewModelScope
import com.peltador.android.shows.implementation.ShowsEvent.*

internal class OnIntentHandler(
    private val intent: ShowsEvent,
    private val model: ShowsTabViewModel
) {

    suspend operator fun invoke() {
        // This when is an expression with no else branch, so it compiles only while it covers
        // every ShowsEvent subtype, and a new event type needs a branch here. Because invoke
        // returns Unit, every branch's call must also produce Unit.
        return when (intent) {
            is OnPageShown -> model.eventTracker.refreshShows(model.viewModelScope)
            is OnRefresh -> model.forwardRequestRefresh()
            is OnShowShowCarousel -> model.eventsFlow.emit(
                ShowsEffect.OpenShow(
                    intent.showUri,
                    intent.tracking
                )
            )
            is OnPlaybackEpisode -> model.forwardPlayEpisode(
                intent.episodeUri,
                intent.videoSubSection,
                intent.algos,
                intent.contentId
            )
            is OnPinnedKebabClick -> model.forwardPinnedKebab()
            is OnHeroKebabClick -> model.forwardHeroKebab(
                intent.episodeUri,
                intent.zone,
                intent.index
            )
            is OnDontMissItKebabClick -> model.forwardDontMissKebab(intent.uri)
            is OnCarouselItemKebabClick -> model.forwardCarouselKebab(intent.episodeUri)
            is OnBrowseAllShows -> model.forwardEmitRefresh()
            is OnPinnedViewed -> model.forwardHeroClick(intent)
            is OnYourShowsHeroViewed -> model.forwardYourShowsTap(intent)
            is OnDontMissItItemViewed -> model.forwardPinnedTap(intent)
            is OnRecentCatalogHeroViewed -> model.forwardRecentCatalog(intent)
            is OnRecentCatalogCarouselItemViewed -> model.forwardRecentEpisode(intent)
            is OnFooterViewed -> model.forwardFooterShown()
            is OnResume -> model.forwardSyncAutoPlay()
            is OnPause -> model.forwardClearClipState()
            is OnClipMuteChanged -> model.forwardClipMuteChanged(intent)
            is OnClipPlaybackChanged -> model.forwardClipVisibility(intent)
            is OnClipThreeSecondsConsumed -> model.forwardClipEngaged(intent)
            is OnDontMissItActiveCardChanged -> model.forwardSelectItem(intent)
            is OnDontMissItVisibilityChanged -> model.forwardExpandedChanged(intent)
            is OnTeaserVisibilityChanged -> model.forwardCarouselExpanded(intent)
        }
    }
}
