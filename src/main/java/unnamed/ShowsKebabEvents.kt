package unnamed

import com.peltador.android.features.actionsheet.presentation.KebabAction

/**
 * Reports the action picked from an item's kebab sheet on the Shows tab: the zone ([zoneLabel])
 * and spot the item sits at ([indexInZone] within a carousel), the item ([assetId]) and the kind of
 * container it is; an item showing the new badge says so in the event's params.
 */
fun ShowsTabTracker.sendKebabActionEvent(
    zoneLabel: String,
    zoneSpot: Int,
    assetId: String,
    action: KebabAction,
    indexInZone: Int? = null,
    hasBadge: Boolean = false,
    containerType: String? = null,
) {
    sendKebabActionEvent(
        zoneLabel,
        zoneSpot,
        assetId,
        action,
        indexInZone,
        containerType,
        if (hasBadge) mapOf(BADGE_PARAM to "true") else null,
    )
}

private const val BADGE_PARAM = "has_badge"
