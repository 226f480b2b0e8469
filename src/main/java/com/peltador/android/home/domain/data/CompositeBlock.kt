package com.peltador.android.home.domain.data

import com.peltador.android.api.cms.HasHybridProperties
import com.peltador.android.api.cms.HybridImage
import com.peltador.android.api.cms.HybridResource
import com.peltador.android.home.domain.data.fpc.BlockLinearizationParams

/**
 * A block of a program made of several [Block]s. The page shows it as one block: by default all of
 * its blocks' stories in order, or, under a "concat" linearization strategy, the first count stories
 * of each block the strategy names, in the strategy's order.
 */
data class CompositeBlock(
    override val dataId: String,
    override val template: String,
    override val title: String?,
    override val showTitle: Boolean,
    override val showSection: Boolean,
    val blocks: List<Block>,
    override val link: String? = null,
    override val hybridBody: String = "",
    override val hybridResources: List<HybridResource> = emptyList(),
    override val hybridImages: List<HybridImage> = emptyList()
) : ProgramBlock(), HasHybridProperties {

    override val cards: List<BaseHomeCard>
        get() = blocks.flatMap { it.cards }

    /** All of the blocks' stories as one block. */
    fun toBlock(): Block = asBlock(blocks.flatMap { it.stories })

    /** The first count stories of each block the params name (by data id, ignoring case), in their order. */
    fun toBlock(params: List<BlockLinearizationParams>): Block =
        asBlock(params.flatMap { param ->
            blocks.firstOrNull { it.dataId.equals(param.dataId, ignoreCase = true) }
                ?.stories?.take(param.count.coerceAtLeast(0)).orEmpty()
        })

    private fun asBlock(stories: List<Story>) =
        Block(dataId, template, title, showTitle, showSection, stories, link, hybridBody, hybridResources, hybridImages)
}
