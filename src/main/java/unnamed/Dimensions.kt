package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Fixed spacings of the app's Compose screens. */
object Dimensions {
    /** Space above the comments drawer's top bar. */
    val drawerTopBarTopPadding: Dp = 8.dp
}
