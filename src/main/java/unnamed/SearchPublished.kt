/*
 * Holds a search result's identifiers and its nullable publication and modification instants as
 * GraphQL fragment data.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

import java.time.Instant

data class SearchPublished(
    val uri: String,
    val url: String,
    val firstPublished: Instant?,
    val lastMajorModification: Instant?,
    val lastModified: Instant?,
) : Fragment.Data
