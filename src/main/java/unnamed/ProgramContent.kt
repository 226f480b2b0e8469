package unnamed

import com.peltador.android.api.cms.LatestFeed
import com.peltador.android.home.domain.data.fpc.FeedPresentationConfig

/**
 * A loaded program with the presentation config and the latest feed it was loaded for.
 */
data class ProgramContent(
    val config: FeedPresentationConfig,
    val program: ProgramBundle,
    val feed: LatestFeed
)
