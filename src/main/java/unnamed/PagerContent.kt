package unnamed

import com.google.accompanist.pager.PagerState

/**
 * The product tabs of a tabbed landing page: the pager that shows one product card a page, and
 * the tab of each page in page order.
 */
data class PagerContent(
    val pagerState: PagerState,
    val tabs: List<ProductEntry>,
)

/** The selected tab: the pager's current page. */
val PagerContent.selectedIndex: Int
    get() = pagerState.currentPage
