/*
 * Implements PageFactory by assembling an FpcMapping from a program's id and title and a page
 * configuration.
 */
package com.peltador.android.home.domain.data

import com.peltador.android.home.domain.data.fpc.PageConfiguration

class ProgramCreatorImpl : PageFactory {
    /**
     * Blocks and strategies are passed straight from config, with no filtering or checks.
     */
    override fun createPage(programId: String, programTitle: String, config: PageConfiguration): FpcMapping =
        FpcMapping(
            programId = programId,
            programTitle = programTitle,
            blocks = config.blocks,
            strategies = config.linearizationStrategies
        )
}
