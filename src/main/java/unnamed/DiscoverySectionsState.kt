package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.android.utils.composeutils.nestedscroll.ToolbarScrollObserver

/**
 * The browse tab's screen state: the list's scroll position and the search bar's toolbar observer,
 * shared by the page and the search bar laid over it. [topPadding] is the system inset plus the
 * search bar's height, the room the page leaves above its first item.
 */
class DiscoverySectionsState(
    val systemInsetTop: Dp,
    val toolbarObserver: ToolbarScrollObserver,
    val listState: LazyListState,
) {
    val topPadding: Dp get() = systemInsetTop + SEARCH_BAR_HEIGHT

    /** Scrolls the page to item [index] and shows the search bar again. */
    suspend fun scrollToTop(index: Int) {
        listState.animateScrollToItem(index)
        toolbarObserver.setOffset(0f)
    }

    private companion object {
        val SEARCH_BAR_HEIGHT = 48.dp
    }
}
