package unnamed

import com.peltador.android.api.cms.LatestFeed
import com.peltador.android.home.domain.data.fpc.FeedPresentationConfig
import com.peltador.android.home.domain.data.FpcMapping
import com.peltador.android.home.ui.styles.PageSize

/**
 * What a program load needs: the presentation config, the latest feed it was read for, the
 * program and blocks to load, and the page size.
 */
data class ProgramParams(
    val config: FeedPresentationConfig,
    val feed: LatestFeed,
    val mapping: FpcMapping,
    val pageSize: PageSize
)
