package unnamed

/**
 * Marks a screen whose content is refreshed by a pull-to-refresh gesture.
 */
interface SwipeRefreshContract
