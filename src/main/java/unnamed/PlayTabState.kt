package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.peltador.android.utils.composeutils.nestedscroll.ToolbarScrollObserver

/**
 * The Play tab's list: its scroll position, the toolbar that follows it, and whether the games are
 * still loading.
 */
class PlayTabState(
    val listState: LazyListState,
    val scrollObserver: ToolbarScrollObserver,
    val isLoading: Boolean,
) {
    /** A tab event (the tab reselected) carries the item to scroll to; anything else means the top. */
    suspend fun handleTabEvent(event: Any?) {
        scrollObserver.setOffset(0f)
        listState.animateScrollToItem((event as? Int) ?: 0)
    }
}

@Composable
fun rememberPlayTabState(isLoading: Boolean, scrollObserver: ToolbarScrollObserver): PlayTabState {
    val listState = rememberLazyListState()
    return remember(listState, scrollObserver, isLoading) { PlayTabState(listState, scrollObserver, isLoading) }
}
