package type

import com.apollographql.apollo.api.Optional

/**
 * Both fields default to Absent, and neither can hold null when present.
 */
data class UserPanelsSelectionOverride(
    val regiid: Optional<String> = Optional.Absent,
    val updated: Optional<Long> = Optional.Absent
)
