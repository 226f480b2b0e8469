package com.peltador.android.shows.implementation

import com.peltador.android.features.actionsheet.presentation.KebabAction
import unnamed.CarouselArticle
import unnamed.sendKebabActionEvent

suspend fun ShowsTabViewModel.presentCarouselItemKebab(
    location: ShowsTabViewModel.CarouselItemLocation,
    item: CarouselArticle,
    action: KebabAction
) {
    // The recent-catalog zone sends location.attribution as the spot and location.itemIndex as
    // indexInZone. Only AddToQueue also prepares the player.
    eventTracker.sendKebabActionEvent(
        zoneLabel = "shows-tab-z4-recent-catalog",
        zoneSpot = location.attribution,
        assetId = item.assetId,
        action = action,
        indexInZone = location.itemIndex,
        hasBadge = item.hasBadge
    )

    if (action == KebabAction.AddToQueue) {
        preparePlayer.preparePlayer()
    }
}
