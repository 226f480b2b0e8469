/*
 * Holds an Apollo GraphQL fragment's data for a saved creative work: a nullable headline, a tone,
 * summary and kicker text, and optional section and subsection names.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import type.Tone

data class SavedCreativeWorkProperties(
    val headline: Headline?,
    val tone: Tone,
    val summary: String,
    val kicker: String,
    val section: Section?,
    val subsection: Subsection?
) : Fragment.Data {

    data class Headline(
        val __typename: String,
        val default: String,
        val seo: String
    )

    data class Section(
        val displayName: String
    )

    data class Subsection(
        val displayName: String
    )
}
