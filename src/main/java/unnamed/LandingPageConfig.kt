package unnamed

/**
 * A loaded landing page: its tab state (tabbed or not), the product cards it shows, whether
 * the login (back) button shows, and the page's disclosure text under the offers (the remote
 * configs give none yet).
 */
data class LandingPageConfig(
    val state: GamesTabState,
    val products: ItemList<ProductCard>,
    val showLogin: Boolean,
    val title: String = "",
) {
    /** The screen's names: the tab state is its content, the login button its top bar's button. */
    val content: GamesTabState get() = state
    val topBarButtonVisible: Boolean get() = showLogin
}
