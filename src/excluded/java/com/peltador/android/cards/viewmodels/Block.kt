/*
 * Holds one titled group of cards for Moshi JSON mapping. Its stories are exposed as one flat list
 * of HomeCard items, with any nested Package cards unwrapped.
 */
package com.peltador.android.cards.viewmodels

import com.squareup.moshi.JsonClass

/**
 * A set of cards.
 */
@JsonClass(generateAdapter = true)
data class Block(
    override val dataId: String,
    val template: String,
    val title: String?,
    val showTitle: Boolean,
    val showSection: Boolean,
    val stories: List<Card>,
    val link: String? = null
) : CardBase() {
    override fun getItems() = stories.flatMap { it.flatten() }

    override fun hasStories() = stories.isNotEmpty()

    /**
     * Recursively flattens the subcards into a single list.
     */
    private fun Card.flatten(): List<HomeCard> {
        return if (this is Package) {
            this.cards.flatMap { it.flatten() }
        } else {
            // Any card that is neither a Package nor a HomeCard throws ClassCastException here.
            listOf(this as HomeCard)
        }
    }
}
