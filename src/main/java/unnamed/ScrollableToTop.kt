package unnamed

/**
 * A screen that its host can send back to its top, as when its tab is reselected.
 */
interface ScrollableToTop {
    fun scrollToTop(smoothScroll: Boolean)
}

/** The same screen role under the name the Play tab's fragment uses. */
typealias ScrollToTopHandler = ScrollableToTop
