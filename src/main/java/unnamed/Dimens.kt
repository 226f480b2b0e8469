package unnamed

import androidx.compose.ui.unit.dp

/** Spacing of the watch tab's video pages. */
object Dimens {
    val bylineTopPadding = 4.dp
    val subbrandTopPadding = 8.dp
    val subbrandTextTopPadding = 2.dp
    val subbrandBarHeight = 2.dp
}
