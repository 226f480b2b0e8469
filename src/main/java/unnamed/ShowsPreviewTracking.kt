/*
 * An immutable record of the fields tracked for one shows preview video, compared by value.
 */
package unnamed

data class ShowsPreviewTracking(
    val contentId: String?,
    val videoName: String,
    val videoUri: String?,
    val videoUrl: String?,
    val linkedMediaUrl: String?,
    val videoDurationSeconds: Int?,
    val subSection: String,
    val carousel: Boolean,
    val algos: Map<String, Any?>?,
    val muted: Boolean
)
