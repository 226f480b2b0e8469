/*
 * Nests a BlockEvent and a CardEvent, plus an optional string map, into one Mappable under fixed
 * keys.
 */
package com.peltador.android.analytics.eventtracker

import com.peltador.android.eventtracker.model.Mappable

class CardAlgoEvent(
    val block: BlockEvent,
    card: CardEvent,
    algos: Map<String, String>? = null
) : Mappable(
        "block" to block,
        "card" to card,
        "algos" to algos
)
