package unnamed

/**
 * One saved cultural item (a film, show, book or restaurant) as the On Your List row shows it:
 * its type (a SaveableCulturalContentType raw value, any case), id, title, the link its saved
 * action points to, and the text under the title.
 */
data class WatchNextItem(
    val type: String,
    val id: String,
    val title: String,
    val url: String?,
    val subtitle: String?,
    val summary: String?,
    val imageUrl: String?,
)
