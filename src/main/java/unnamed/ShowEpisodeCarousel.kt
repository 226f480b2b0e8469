package unnamed

/** A show's episodes as one carousel of the recent catalog, under the show's attribution. */
data class ShowEpisodeCarousel(
    val attribution: ShowAttribution,
    val items: List<ShowEpisode>,
)
