package unnamed

/** Chooses the text a content suggestion shows. */
class SuggestionMapper {
    /** The hit's snippet; when it has none, the content's title; empty when there is neither. */
    fun toDisplayText(snippet: String?, title: String?): String =
        snippet?.takeIf { it.isNotBlank() } ?: title.orEmpty()
}
