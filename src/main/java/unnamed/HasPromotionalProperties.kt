package unnamed

import com.apollographql.apollo.api.Fragment
import java.time.Instant

/**
 * The OnHasPromotionalProperties fragment: the promotional headline, summary and media of a work,
 * with what its type conditions add: a Promo's target url (byLine), a CreativeWork's bylines,
 * section, kicker and word count (header), and a Published work's uri, url and times (timestamp).
 * Each of those three is null when the work's type is outside the condition.
 */
data class HasPromotionalProperties(
    val typename: String,
    val promotionalHeadline: String,
    val promotionalSummary: String,
    val promotionalMedia: MediaDto?,
    val byLine: ByLineDto?,
    val header: HeaderDto?,
    val timestamp: TimestampDto?,
) : Fragment.Data {
    /** promotionalMedia { __typename ...OnImage } */
    data class MediaDto(
        val typename: String,
        val onImage: ImageData?,
    )

    /** ... on Promo { targetUrl } */
    data class ByLineDto(
        val targetUrl: String?,
    )

    /** ... on CreativeWork { bylines { renderedRepresentation } section { displayName } kicker wordCount } */
    data class HeaderDto(
        val bylines: List<Byline>,
        val section: Section?,
        val kicker: String,
        val wordCount: Int,
    )

    data class Byline(
        val renderedRepresentation: String,
    )

    data class Section(
        val displayName: String,
    )

    /** ... on Published { uri url firstPublished lastMajorModification } */
    data class TimestampDto(
        val uri: String,
        val url: String,
        val firstPublished: Instant?,
        val lastMajorModification: Instant?,
    )
}
