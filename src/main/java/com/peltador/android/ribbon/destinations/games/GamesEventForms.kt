package com.peltador.android.ribbon.destinations.games

import com.peltador.android.features.games.gameshub.playtab.NytGameCard
import unnamed.ActionDetails
import unnamed.DockEventBuilder
import unnamed.InteractionDetails

/*
 * The games destination's forms of the event parts (kept in its package, so they add no overloads
 * to the other callers of these names).
 */

/**
 * A module of the games panel: [placeholderName] names the module; the [trackingType] and the
 * [assetName] (a card's type) go into it beside the name; [actionDetails] is the element acted on.
 */
fun DockEventBuilder(
    trackingType: String? = null,
    eventName: String,
    assetName: String? = null,
    placeholderName: String,
    actionDetails: ActionDetails? = null,
): DockEventBuilder = DockEventBuilder(
    eventName = eventName,
    moduleName = placeholderName,
    actionDetails = actionDetails,
    extra = listOfNotNull(
        trackingType?.let { "tracking_type" to it },
        assetName?.let { "asset_name" to it },
    ).toMap(),
)

/** A card acted on: its [label], its category, in the module [placeholderName]. */
fun ActionDetails(label: String?, cardCategory: String?, placeholderName: String): ActionDetails =
    ActionDetails(label = label, elementName = placeholderName, extra = mapOf("card_category" to cardCategory))

/** An [action] (a tap) on the page of [elementName]. */
fun InteractionDetails(elementName: String?, action: String): InteractionDetails =
    InteractionDetails(name = action, pageName = elementName)

/** A game card's title as the games destination tracks it: the game's name. */
val NytGameCard.title: String get() = name

/** A game card's subtitle as the games destination tracks it: its description. */
val NytGameCard.subtitle: String? get() = description
