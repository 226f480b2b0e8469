package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing of the comments action bar, its load-replies header and the conversations feed, in dp.
 */
object CommentsSpacing {
    /** Gap above the action bar and above the load-replies header. */
    val height: Dp = 8.dp

    /** Fixed height of the load-replies header. */
    val loadRepliesHeaderHeight: Dp = 24.dp

    object Foundation {
        /** Base step of the comments spacing scale, used below feed items. */
        val BASE: Dp = 16.dp
    }
}
