/*
 * Holds the immutable screen state: a ribbon config plus search, scroll-to-top and refreshing
 * flags, each defaulting to false. Call copy to derive an updated state.
 */
package unnamed

import com.peltador.android.api.config.model.RibbonConfig

data class DestinationContentState(
    val ribbonConfig: RibbonConfig,
    val showSearch: Boolean = false,
    val scrollTopWebView: Boolean = false,
    val isRefreshing: Boolean = false,
) {
    /** The names DestinationContent reads these by. */
    val config: RibbonConfig get() = ribbonConfig
    val isSearchVisible: Boolean get() = showSearch
    val scrollToTopRequested: Boolean get() = scrollTopWebView
}
