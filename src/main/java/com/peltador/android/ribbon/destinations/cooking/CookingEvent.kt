package com.peltador.android.ribbon.destinations.cooking

import unnamed.TrackableItem

/** A promotional module's item as the cooking panel hands it on (a large item or a story). */
typealias PromoItem = TrackableItem

/**
 * A tap in the cooking panel: the content's [url] (and [uri], where it has one), where it sits
 * (block index and label, card index) and, for the promotional module, the panel that sent it.
 */
data class CookingEvent(
    val url: String,
    val uri: String?,
    val blockIndex: Int,
    val blockLabel: String,
    val cardIndex: Int,
    val source: String? = null,
)
