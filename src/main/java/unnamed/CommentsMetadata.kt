package unnamed

/**
 * A video's comments: whether they are enabled and open, how many there are, and the prompt shown
 * above them. [NONE] stands for a video with no comments summary.
 */
data class CommentsMetadata(
    val assetId: String?,
    val commentsEnabled: Boolean,
    val commentsOpen: Boolean,
    val totalCount: Int,
    val prompt: String?,
) {
    companion object {
        val NONE = CommentsMetadata(null, commentsEnabled = false, commentsOpen = false, totalCount = 0, prompt = null)
    }
}
