package unnamed

/**
 * A linked part of a text: the words that link and where they lead, with the tag that marks the
 * link in the text (its address unless given) and the label reported when it is followed.
 */
data class LinkItem(
    val text: String,
    val url: String,
    val tag: String = url,
    val label: String = "",
)
