package unnamed

/** One episode row of a show's page: the episode, and whether the reader saved it. */
data class ShowEpisodePageState(
    val episode: EpisodeItem,
    val isSaved: Boolean = false,
)
