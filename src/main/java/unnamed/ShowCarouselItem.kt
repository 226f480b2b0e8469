package unnamed

/**
 * One show of the shows carousel: its uri, name and image, whether the user follows it, and
 * whether it carries the new-episode badge.
 */
data class ShowCarouselItem(
    val showUri: String,
    val name: String,
    val imageUrl: String,
    val isFollowed: Boolean,
    val showNewBadge: Boolean,
)
