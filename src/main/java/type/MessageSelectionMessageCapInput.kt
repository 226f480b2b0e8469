/*
 * GraphQL input whose six fields default to Optional.Absent and are then omitted from the request;
 * wrapping null in Optional.Present sends an explicit null instead.
 */
package type

import com.apollographql.apollo.api.Optional
import java.time.Instant

data class MessageSelectionMessageCapInput(
    val audience: Optional<String?> = Optional.Absent,
    val campaign: Optional<String?> = Optional.Absent,
    val dismissed: Optional<Boolean?> = Optional.Absent,
    val lastSeenOn: Optional<Instant?> = Optional.Absent,
    val unit: Optional<String?> = Optional.Absent,
    val viewCount: Optional<Int?> = Optional.Absent
)
