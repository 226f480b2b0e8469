package com.peltador.android.home.domain.data

import com.peltador.android.home.domain.data.fpc.BlockConfiguration
import com.peltador.android.home.domain.data.fpc.BlockConfigurationRequest
import com.peltador.android.home.domain.data.fpc.LinearizationStrategy
import com.peltador.android.home.domain.data.fpc.ProgramBlockConfiguration
import com.peltador.android.home.domain.data.graphql.ProgramParams as StoreRequest
import com.peltador.android.home.ui.styles.PageSize

/**
 * Which program a page shows and how: the program id and title, the page configuration's blocks by
 * alias and its linearization strategies.
 */
data class FpcMapping(
    val programId: String,
    val programTitle: String,
    val blocks: Map<String, BlockConfiguration>,
    val strategies: Map<String, LinearizationStrategy>?
) {
    /** The page configuration's blocks by alias, in page order (as [blocks]). */
    val blockConfigurations: Map<String, BlockConfiguration> get() = blocks

    /** The linearization strategies by block alias (as [strategies]). */
    val linearizationStrategies: Map<String, LinearizationStrategy>? get() = strategies

    /**
     * The request for this program's blocks of one cacheability at one page size: the data ids of
     * the program blocks configured with that request, in page order.
     */
    fun toStoreRequest(request: BlockConfigurationRequest, pageSize: PageSize): StoreRequest =
        StoreRequest(
            programId,
            programTitle,
            blocks.values
                .filterIsInstance<ProgramBlockConfiguration>()
                .filter { it.request == request }
                .map { it.dataId },
            request,
            pageSize
        )
}
