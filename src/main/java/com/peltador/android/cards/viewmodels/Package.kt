package com.peltador.android.cards.viewmodels

import com.squareup.moshi.JsonClass
import type.CardType
import type.MediaEmphasis

/**
 * Defines a Package card
 *
 * @property block the block name for this variant
 * @property name the override layout name
 * @property mediaEmphasis the emphasis layout
 * @property mediaSourceIndex the index of the main media source for this layout
 * @property secondaryMediaSourceIndex the optional index of a secondary media source
 * @property displayOptions the display options for this layout
 * @property cards the list of inner cards to display
 * */
@JsonClass(generateAdapter = true)
data class Package(
        val block: String?,
        val name: String,
        val mediaEmphasis: MediaEmphasis,
        val mediaSourceIndex: Int,
        val secondaryMediaSourceIndex: Int? = null,
        val displayOptions: List<ItemOption>,
        val cards: List<Card>,
        override val id: String,
        override val cardType: CardType? = null,
        override val headline: String? = null
) : Card
