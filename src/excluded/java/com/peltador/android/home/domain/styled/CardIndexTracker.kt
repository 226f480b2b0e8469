/*
 * Gives each card a zero-based position within its resolved style, so cards in different styles
 * are numbered separately.
 */
package com.peltador.android.home.domain.styled

import com.peltador.android.home.domain.configured.ConfiguredProgramBlock
import com.peltador.android.home.domain.data.BaseHomeCard

/**
 * Tracks the index of every card, counted separately for each style.
 */
class CardIndexTracker {
    private val indexes = mutableMapOf<String, MutableMap<String, Int>>()
    fun indexForCard(block: ConfiguredProgramBlock, card: BaseHomeCard): Int {
        val style = BlockStyleResolver.resolveStyle(card, block.block)
        val perStyleIndexes = indexes.getOrPut(style) { mutableMapOf() }
        // The size is read before the uri is inserted, so the first card in a style gets 0 and the
        // second gets 1, while a uri seen again keeps its first index.
        return perStyleIndexes.getOrPut(card.uri) { perStyleIndexes.size }
    }
}
