package unnamed

/**
 * One video of the watch tab's feed: its title and thumbnail, the source and rendition chosen for
 * playback, its length and its id.
 */
data class VideoCard(
    val title: String,
    val thumbnailUrl: String?,
    val selected: SelectedVideo,
    val duration: Long,
    val id: String,
)
