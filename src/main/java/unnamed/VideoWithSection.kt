/*
 * Pairs a Video with a nullable section string and a sensitivity flag.
 */
package unnamed

data class VideoWithSection(
    val section: String?,
    val isSensitive: Boolean,
    val video: Video
)
