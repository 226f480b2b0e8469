package unnamed

import com.peltador.android.home.domain.data.fpc.BlockConfigurationRequest
import com.peltador.android.home.domain.data.graphql.ProgramParams as StoreRequest
import com.peltador.android.home.ui.styles.PageSize

/**
 * Which program a page shows and which of its blocks: the program id and title and the ids of the
 * blocks that the page configuration lays out.
 */
data class ProgramMapping(
    val programId: String,
    val programTitle: String,
    val blockIds: List<String>
) {
    /** The request for this program's blocks of one cacheability at one page size. */
    fun toStoreRequest(request: BlockConfigurationRequest, pageSize: PageSize): StoreRequest =
        StoreRequest(programId, programTitle, blockIds, request, pageSize)
}
