package com.peltador.android.shows.implementation

import com.peltador.android.features.actionsheet.presentation.KebabAction
import unnamed.HeroItem
import unnamed.sendKebabActionEvent

suspend fun ShowsTabViewModel.presentHeroKebab(
    zone: HeroZone,
    index: Int,
    hero: HeroItem,
    action: KebabAction
) {
    // The label comes from getZoneLabel, so one function serves every hero zone. Only AddToQueue
    // prepares the player.
    eventTracker.sendKebabActionEvent(
        zoneLabel = getZoneLabel(zone),
        zoneSpot = index,
        assetId = hero.assetId,
        action = action,
        hasBadge = hero.hasBadge,
        containerType = hero.containerType
    )

    if (action == KebabAction.AddToQueue) {
        preparePlayer.preparePlayer()
    }
}
