package type

import com.apollographql.apollo.api.Optional

/**
 * Same fields as MessageCapInput plus audience, campaign and unit, all defaulting to Absent.
 */
data class MessageSelectionMessageCapInput(
    val audience: Optional<Int?> = Optional.Absent,
    val campaign: Optional<String?> = Optional.Absent,
    val dismissed: Optional<Int?> = Optional.Absent,
    val lastSeenOn: Optional<String?> = Optional.Absent,
    val unit: Optional<String?> = Optional.Absent,
    val viewCount: Optional<Int?> = Optional.Absent
)
