package com.peltador.android.shows.implementation

import com.peltador.android.features.actionsheet.presentation.KebabAction
import unnamed.PinnedItem
import unnamed.sendKebabActionEvent

suspend fun ShowsTabViewModel.presentPinnedKebab(
    indexOfPinnedItem: Int,
    pinned: PinnedItem,
    action: KebabAction
) {
    eventTracker.sendKebabActionEvent(
        zoneLabel = "shows-tab-z1-editorial-importance",
        zoneSpot = indexOfPinnedItem,
        assetId = pinned.assetId,
        action = action,
        hasBadge = pinned.hasBadge,
        containerType = pinned.containerType
    )

    // Every action is tracked first. Only AddToQueue goes on to prepare the player, so the queued
    // item can play.
    if (action == KebabAction.AddToQueue) {
        preparePlayer.preparePlayer()
    }
}
