package unnamed

/**
 * What the you tab has to show once its sections have loaded: nothing, only recently viewed
 * items, or the full layout.
 */
enum class YouTabContentState {
    NoContent,
    RecentlyViewedOnly,
    Default,
}
