package unnamed

/**
 * headline may be null, and each byline may lack a rendered representation.
 */
data class SearchCreativeWork(
    val headline: Headline?,
    val summary: String,
    val kicker: String,
    val bylines: List<Byline>,
) : Fragment.CreativeWork {
    data class Headline(
        val default: String,
    )

    data class Byline(
        val renderedRepresentation: String?,
    )
}
