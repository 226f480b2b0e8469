package unnamed

/**
 * What the share-sheet impression reports about the shared item: its key, its url and further
 * name/value pairs (screenshot, kebab recirculation).
 */
data class ShareModalProperties(
    val shareKey: String? = null,
    val url: String,
    val extras: List<Pair<String, Any?>> = emptyList(),
)
