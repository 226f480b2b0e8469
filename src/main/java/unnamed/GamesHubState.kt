package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.peltador.android.features.games.gameshub.PlayTabFragmentEntryPoint
import com.peltador.android.utils.composeutils.nestedscroll.ToolbarScrollObserver
import dagger.hilt.android.EntryPointAccessors

/**
 * The games hub's list state: where the list is scrolled ([lazyListState]), how far its toolbar is
 * pushed up ([scrollObserver]) and the user's standing, which decides what the cards offer.
 */
class GamesHubState(
    val lazyListState: LazyListState,
    val scrollObserver: ToolbarScrollObserver,
    val subscriptionStatus: UserState,
) {
    /** Shows the toolbar again and scrolls the list to item [index]. */
    suspend fun scrollTo(index: Int) {
        scrollObserver.setOffset(0f)
        lazyListState.animateScrollToItem(index)
    }
}

/**
 * A [GamesHubState] kept across recompositions, its toolbar [toolbarTopHeight] tall. When
 * [shouldScrollToNew] (the tab is new to the user), the list is first scrolled to [newIndex].
 */
@Composable
fun rememberGamesHubState(shouldScrollToNew: Boolean, newIndex: Int, toolbarTopHeight: Dp): GamesHubState {
    val activity = currentActivity()
    val lazyListState = rememberLazyListState()
    val toolbarHeightPx = with(LocalDensity.current) { toolbarTopHeight.toPx() }
    val state = remember(activity, lazyListState, toolbarHeightPx) {
        val userState = EntryPointAccessors.fromActivity(activity, PlayTabFragmentEntryPoint::class.java).userState()
        GamesHubState(lazyListState, ToolbarScrollObserver(toolbarHeightPx), userState)
    }
    LaunchedEffect(shouldScrollToNew, newIndex) {
        if (shouldScrollToNew) {
            state.scrollTo(newIndex)
        }
    }
    return state
}
