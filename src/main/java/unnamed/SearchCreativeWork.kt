/*
 * Holds the fields of a search result fragment. Headline and byline text may be absent, while
 * summary and kicker are always present.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class SearchCreativeWork(
    val headline: Headline?,
    val summary: String,
    val kicker: String,
    val bylines: List<Byline>,
) : Fragment.Data {
    data class Headline(
        val default: String,
    )

    data class Byline(
        val renderedRepresentation: String?,
    )
}
