package unnamed

/** The expanded player's rendered video, read from its tracker in one snapshot. */
data class ExpandedVideoRenderState(
    val width: Int,
    val height: Int,
    val rotation: Int,
    val scaleMode: Int,
    val isCastActive: Boolean,
)
