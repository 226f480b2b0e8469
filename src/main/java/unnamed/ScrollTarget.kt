package unnamed

/**
 * Where a row of tabs should scroll to, and whether a tab is leaving it (the scroll waits until
 * none is).
 */
data class ScrollTarget(val position: Int, val isAnyTabLeaving: Boolean)
