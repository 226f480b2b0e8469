package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Bundles the navigation, scroll and scaffold dependencies that one main tab needs.
 */
data class MainTabState(
    val tabFactory: TabFactory,
    val navBackStackEntry: NavBackStackEntry2,
    val navController: l9e,
    val scrollToItemFlow: Flow<Any?>,
    val toolbarScroller: ToolbarScroller,
    val onNavigateToMainTab: (id: Any?) -> Unit,
    val navigateToDestinationFlow: Flow<Any?>,
    val scaffoldState: ScaffoldState2,
)
