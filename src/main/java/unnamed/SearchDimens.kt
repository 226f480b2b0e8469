/*
 * Fixed dp spacing for the search screen's bar, icon and back button.
 */
package unnamed

import androidx.compose.ui.unit.dp

/** The search screen's spacing. */
object SearchDimens {
    val searchBarHorizontalPadding = 16.dp
    val verticalPadding = 8.dp
    val searchIconStartPadding = 12.dp
    val backButtonStartPadding = 4.dp
}
