package type

import com.apollographql.apollo.api.Optional

/**
 * Both fields default to Absent.
 */
data class UserPanelsSelectionOverride(
    val regiid: Optional<String?> = Optional.Absent,
    val updated: Optional<String?> = Optional.Absent
)
