package com.peltador.android.home.domain.configured

import com.peltador.android.home.domain.data.Block
import com.peltador.android.home.domain.data.fpc.ProgramBlockConfiguration

/**
 * A model representing a combination of the FPC configuration and block
 * content.
 */
data class ConfiguredProgramBlock(
    override val alias: String,
    val configuration: ProgramBlockConfiguration,
    val block: Block
) : ConfiguredProvider {

    /**
     * The configId comes from the block's template, not from the configuration.
     */
    override val configId: String
        get() = block.template

    /**
     * Whether content shows is taken from showSection, not from how many stories the block holds.
     */
    fun hasContent(): Boolean =
        block.showSection
}
