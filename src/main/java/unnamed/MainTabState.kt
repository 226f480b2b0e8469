package unnamed

import androidx.compose.material.ScaffoldState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.peltador.android.utils.composeutils.nestedscroll.ToolbarScrollObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Bundles the navigation, scroll and scaffold dependencies that one main tab needs.
 */
data class MainTabState(
    val tabFactory: TabFactory,
    val navBackStackEntry: NavBackStackEntry,
    val navController: NavController,
    val scrollToItemFlow: Flow<Any?>,
    val toolbarScroller: ToolbarScrollObserver,
    val onNavigateToMainTab: (id: Any?) -> Unit,
    val navigateToDestinationFlow: Flow<Any?>,
    val scaffoldState: ScaffoldState,
) {
    /** The names the Play tab's screen reads: the toolbar's scroll observer, the reselect events, the tab. */
    val scrollObserver: ToolbarScrollObserver get() = toolbarScroller
    val tabEvents: Flow<Any?> get() = scrollToItemFlow
    /** The tab's reselect events, as the ribbon reads them. */
    val reselectEvents: Flow<Any?> get() = scrollToItemFlow
    fun selectedTab(): MainTabState = this
    fun tab(): TabFactory = tabFactory
    /** The collapse of the tab's header, over the toolbar's scroll, as the ribbon's toolbar reads it. */
    val headerState: HeaderState get() = HeaderState(toolbarScroller)
    /** The toolbar's scroll observer as the panels' lists take it. */
    val nestedScrollConnection: NestedScrollConnection get() = toolbarScroller
    /** Whether this tab is the one shown, each time the shown destination changes. */
    val isCurrentTab: Flow<Boolean> get() =
        navController.currentBackStackEntryFlow.map { it.destination.route == navBackStackEntry.destination.route }
}

/**
 * A tab header's collapse over [scroller]: [heightOffset] is how far the header is pushed up, in px
 * (0 when shown in full, minus the toolbar height when scrolled away); setting it moves the toolbar there.
 */
class HeaderState(private val scroller: ToolbarScrollObserver) {
    var heightOffset: Float
        get() = scroller.scrollOffset
        set(value) = scroller.setOffset(value)
}
