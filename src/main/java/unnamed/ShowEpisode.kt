package unnamed

/**
 * An episode card of the Shows tab (a hero of your shows or the recent catalog, the pinned pick,
 * a card of the don't-miss-it carousel, an item of a show's carousel): what it shows, shares and
 * plays. [duration] is in seconds, [publishedAt] in epoch milliseconds; [clipUrl] is the teaser
 * clip that auto-plays on the card, and the playback flags are set from the live state.
 * [hasBadge] marks a new episode, [containerType] the kind of asset the card stands for.
 */
data class ShowEpisode(
    val uri: String,
    val title: String,
    val summary: String?,
    val attribution: ShowAttribution,
    val shareUrl: String,
    val imageUrl: String?,
    val contentId: String?,
    val duration: Long?,
    val publishedAt: Long?,
    val section: String?,
    val byline: String?,
    val clipUrl: String? = null,
    val isPlaying: Boolean = false,
    val isClipPlaying: Boolean = false,
    val isClipMuted: Boolean = true,
    val hasBadge: Boolean = false,
    val containerType: String? = null,
) {
    /** The id the kebab events name the episode by: its content id, else its uri. */
    val assetId: String
        get() = contentId ?: uri
}
