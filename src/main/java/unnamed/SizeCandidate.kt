package unnamed

/** The window's size in dp, as the watch tab lays itself out by it. */
data class SizeCandidate(val width: Float, val height: Float) {
    fun isWidthAtLeast(widthDp: Int): Boolean = width >= widthDp

    fun isHeightAtLeast(heightDp: Int): Boolean = height >= heightDp
}
