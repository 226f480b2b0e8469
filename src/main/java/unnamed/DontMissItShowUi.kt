package unnamed

/**
 * The don't-miss-it carousel of the Shows tab; [muted] is false while one of its clips plays with
 * sound.
 */
data class DontMissItShowUi(
    val items: List<ShowEpisode>,
    val muted: Boolean = true,
)
