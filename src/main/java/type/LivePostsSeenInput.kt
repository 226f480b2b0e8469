package type

import com.apollographql.apollo.api.Optional

/**
 * Live posts seen input object
 */
data class LivePostsSeenInput(
    val blogID: Optional<String> = Optional.Absent,
    val lastModified: Optional<Any?> = Optional.Absent,
    val postsSeen: Optional<String> = Optional.Absent,
)
