package com.peltador.android.cards.viewmodels

import type.CardType

/**
 * What every card of a program block has: its id, its type and its headline.
 */
interface Card {
    val id: String
    val cardType: CardType?
    val headline: String?
}
