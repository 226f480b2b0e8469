package unnamed

import java.time.Instant

/**
 * The fields every published asset fragment selects (headline, bylines, column, comment status,
 * modification times, ad properties); each fragment narrows the nested types to its own.
 */
interface Asset2 : Fragment2 {
    val uri: String
    val headline: Any?
    val summary: String
    val url: String
    val kicker: String
    val bylines: List<*>
    val column: Any?
    val commentProperties: Any
    val lastModified: Instant?
    val lastMajorModification: Instant?
    val advertisingProperties: Any?
    val adTargetingParams: List<*>?
}
