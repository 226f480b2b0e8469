package unnamed

/**
 * The signed-in state the analytics handlers follow: the reader's user id, null when signed out.
 */
data class NavigationEvent(val userId: String?)
