/*
 * Turns a home program into a configured program by pairing each mapping entry with an ad position
 * or a content block. Composite blocks are first flattened into plain blocks using the mapping's
 * linearization strategies. Whether a spotlight block with stories exists decides which ad
 * position applies. Output order follows the mapping's block configurations.
 */
package com.peltador.android.home.domain.configured

import com.peltador.android.home.domain.data.Block
import com.peltador.android.home.domain.data.CompositeBlock
import com.peltador.android.home.domain.data.FpcMapping
import com.peltador.android.home.domain.data.HomeProgram
import com.peltador.android.home.domain.data.ProgramBlock
import com.peltador.android.home.domain.data.fpc.AdBlockConfiguration
import com.peltador.android.home.domain.data.fpc.BlockConfiguration
import com.peltador.android.home.domain.data.fpc.LinearizationStrategy
import com.peltador.android.home.domain.data.fpc.ProgramBlockConfiguration
import com.peltador.android.home.ui.styles.PageSize

class ConfiguredProgramBuilder(
    private val mapping: FpcMapping,
    private val pageSize: PageSize
) {

    fun toConfiguredProgram(program: HomeProgram): ConfiguredProgram {
        // This is computed on the raw program blocks, before linearization.
        val programWithSpotlight = program.hasSpotlightBlock()
        val linearized = program.blocks.mapNotNull {
            linearize(it, mapping.linearizationStrategies)
        }

        // An entry yields null and is filtered out when its ad position or data block is missing,
        // or when its configuration is neither kind.
        return ConfiguredProgram(
            blocks = mapping.blockConfigurations.map { (blockAlias, config) ->
                createConfiguredBlock(blockAlias, config, linearized, programWithSpotlight)
            }.filterNotNull()
        )
    }

    private fun HomeProgram.hasSpotlightBlock() =
        blocks.any {
            // Only a Block named home/spotlight, matched without case, that has at least one story
            // counts; a composite block never does.
            it.alias.equals("home/spotlight", true)
                    && it is Block && it.stories.isNotEmpty()
        }

    private fun createConfiguredBlock(
        blockAlias: String,
        config: BlockConfiguration,
        contentBlocks: List<Block>,
        programWithSpotlight: Boolean
    ): ConfiguredProvider? {
        return when (config) {
            is AdBlockConfiguration ->
                findAdPosition(
                    pageSize = pageSize,
                    spotlight = programWithSpotlight,
                    adSlot = config.adSlot
                )?.let { adPosition ->
                    ConfiguredAdBlock(
                        alias = blockAlias,
                        configuration = config,
                        position = adPosition
                    )
                }
            is ProgramBlockConfiguration ->
                contentBlocks.find {
                    // The configuration's dataId selects the content block by alias, ignoring
                    // case, and the first linearized match is used.
                    it.alias.equals(config.dataId, ignoreCase = true)
                }?.let {
                    ConfiguredProgramBlock(blockAlias, config, block = it)
                }
            else -> null
        }
    }

    fun linearize(
        block: ProgramBlock,
        mapping: Map<String, LinearizationStrategy>?
    ): Block? =
        when (block) {
            is CompositeBlock -> {
                val strategy = mapping?.get(block.alias)
                // The list-based conversion needs a concat type and a non-null block list. A null
                // mapping, a missing entry or any other strategy uses the default conversion.
                if (strategy != null
                    && strategy.type == "concat"
                    && strategy.blocks != null
                ) {
                    block.toBlock(strategy.blocks)
                } else {
                    block.toBlock()
                }
            }
            is Block -> block
        }
}
