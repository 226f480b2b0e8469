package unnamed

/**
 * The Shows tab's teaser clip playback: [clipId] is the uri of the clip playing with sound (null
 * when all play muted), [autoPlayEnabled] the reader's auto-play setting, [resumed] whether the
 * screen is in front, [expanded] whether the don't-miss-it carousel is on screen, [index] its
 * active card and [visibleIds] the uris of the episode cards whose teaser is on screen.
 */
data class ClipState(
    val clipId: String? = null,
    val autoPlayEnabled: Boolean,
    val resumed: Boolean = false,
    val expanded: Boolean = false,
    val index: Int = 0,
    val visibleIds: Set<String> = emptySet(),
)
