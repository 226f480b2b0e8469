package unnamed

/**
 * One group of an action sheet: its [size] ("standard" unless the payload names another) and the
 * actions shown in it, in order.
 */
data class ActionGroup(
    val size: String,
    val actions: List<FeedAction>,
)
