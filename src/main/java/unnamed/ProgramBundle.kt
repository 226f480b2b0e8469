package unnamed

import com.peltador.android.home.domain.data.FpcMapping
import com.peltador.android.home.domain.data.fpc.BlockConfigurationRequest

/**
 * A whole program: the blocks of its cacheable and uncacheable halves, the mapping they were
 * loaded for, the presentation config version, each half's download time and the latest
 * modification time of the two halves.
 */
data class ProgramBundle(
    val blocks: List<BlockEntry>,
    val mapping: FpcMapping,
    val feedVersion: String,
    val timestamps: Map<BlockConfigurationRequest, Long>,
    val lastModified: Long
)
