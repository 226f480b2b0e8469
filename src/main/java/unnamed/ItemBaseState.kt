package unnamed

/**
 * A followable row's state: whether its follow button shows the item as followed, and whether the button takes
 * a tap (not while a follow or unfollow is on its way).
 */
data class ItemBaseState(
    val toggleButtonState: Boolean = false,
    val isFollowEnabled: Boolean = true,
)
