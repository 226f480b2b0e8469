package unnamed

/** How the media session loads an item: whether it starts as soon as it is ready, and where. */
data class MediaPlayOptions(
    val playWhenReady: Boolean = true,
    val startPositionMs: Long = 0L,
) {
    companion object {
        @JvmStatic
        fun defaults(): MediaPlayOptions = MediaPlayOptions()
    }
}
