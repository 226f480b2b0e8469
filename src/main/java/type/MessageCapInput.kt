/*
 * GraphQL input of three optional fields; any left as Optional.Absent is omitted when sent.
 */
package type

import com.apollographql.apollo.api.Optional

data class MessageCapInput(
    val dismissed: Optional<Int?> = Optional.Absent,
    val lastSeenOn: Optional<String?> = Optional.Absent,
    val viewCount: Optional<Int?> = Optional.Absent
)
