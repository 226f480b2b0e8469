package unnamed

/** An episode as the save handler knows it: its asset id (the uri the reading list keeps) and its url. */
data class EpisodeRef(
    val assetId: String,
    override val url: String,
) : Saveable {
    override val uri: String
        get() = assetId
}
