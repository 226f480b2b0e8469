package unnamed

/**
 * The text lines of one play-tab game card. primaryLine is the player's progress, with the
 * highlighted part in "**" markers, e.g. "Rank: **Genius**"; fallbackLine is the card's own line.
 * Either is null when there is nothing to show.
 */
data class PlayTabDetails(
    val primaryLine: String?,
    val fallbackLine: String?,
)
