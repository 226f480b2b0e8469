package com.peltador.android.shows.implementation

import com.peltador.android.features.actionsheet.presentation.KebabAction
import unnamed.CarouselItem
import unnamed.sendKebabActionEvent

suspend fun ShowsTabViewModel.presentDontMissItKebab(
    index: Int,
    item: CarouselItem,
    action: KebabAction
) {
    // Here the plain index is the zone spot, with no indexInZone. The player is prepared only for
    // AddToQueue.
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
