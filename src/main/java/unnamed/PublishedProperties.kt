package unnamed

import java.time.Instant

/**
 * The published properties of a promoted item: its id, version, title, publication and update
 * times, and its address.
 */
data class PublishedProperties(
    val __typename: String,
    val id: String,
    val version: String,
    val title: String,
    val publishedAt: Instant?,
    val updatedAt: Instant?,
    val url: String,
) : Fragment2
