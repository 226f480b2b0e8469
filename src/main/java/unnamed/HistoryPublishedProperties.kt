package unnamed

import com.apollographql.apollo.api.Fragment
import java.time.Instant

/**
 * The fragment HistoryPublishedProperties on Published: the viewed item's address, when it was
 * last changed, its source id and its type.
 */
data class HistoryPublishedProperties(
    val uri: String,
    val url: String,
    val lastModified: Instant?,
    val lastMajorModification: Instant?,
    val sourceId: String,
    val type: String,
) : Fragment.Data
