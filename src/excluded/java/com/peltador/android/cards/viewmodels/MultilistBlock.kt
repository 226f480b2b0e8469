/*
 * Groups several Blocks under one title and can reduce them to a single Block. flatten
 * concatenates every child's stories. filterStories keeps a per-child count chosen by BlockParam.
 * getItems and hasStories delegate to the children.
 */
package com.peltador.android.cards.viewmodels

import com.peltador.android.cards.styles.BlockParam
import com.squareup.moshi.JsonClass

/**
 * A block made up of several [Block]s.
 */
@JsonClass(generateAdapter = true)
data class MultilistBlock(
    override val dataId: String,
    val template: String,
    val title: String?,
    val showTitle: Boolean,
    val showSection: Boolean,
    val blocks: List<Block>,
    val link: String? = null
) : CardBase() {
    /**
     * Rolls this [MultilistBlock] into a single [Block].
     */
    fun flatten() = Block(dataId,
            template,
            title,
            showTitle,
            showSection,
            blocks.flatMap { it.stories },
            link)

    override fun getItems() = blocks.flatMap { it.getItems() }

    /**
     * This is true if any child has stories, and false when blocks is empty.
     */
    override fun hasStories() = blocks.map { b -> b.hasStories() }.contains(true)

    /**
     * Filters stories on this block by the [BlockParam]s passed in.
     */
    fun filterStories(params: List<BlockParam>): Block {
        val newItems = mutableListOf<Card>()
        // The output follows the order of params. For example, params [(b, 2), (a, 1)] yield up to
        // two stories of b, then one of a. An unmatched dataId adds nothing, and only the first
        // child with that dataId is used.
        params.forEach { param ->
            blocks.firstOrNull { it.dataId == param.dataId }?.let {
                newItems.addAll(it.stories.take(param.count))
            }
        }

        return Block(dataId, template, title, showTitle, showSection, newItems, link)
    }
}
