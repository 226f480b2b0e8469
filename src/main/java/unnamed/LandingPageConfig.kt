package unnamed

/**
 * A loaded landing page: its tab state (tabbed or not), the product cards it shows, and whether
 * the login (back) button shows.
 */
data class LandingPageConfig(
    val state: GamesTabState,
    val products: ItemList<ProductCard>,
    val showLogin: Boolean,
)
