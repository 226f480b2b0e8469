package unnamed

/** One card of the listen feed's snippet carousel: the episode, its byline text and its promo video. */
data class SnippetEntry(
    val snippet: EpisodeItem,
    val bylineText: String,
    val promoVideoUrl: String,
    val promoVideoImageUrl: String,
) {
    /** The snippet's episode uri. */
    val uri: String? get() = snippet.uri
}
