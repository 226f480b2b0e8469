/*
 * Input object naming selected panels, with an override that may be absent or explicitly null.
 */
package type

import com.apollographql.apollo.api.Optional

data class UserPanelsSelectionInput(
    val panels: kotlin.collections.List<String>,
    val override: Optional<UserPanelsSelectionOverride?> = Optional.Absent
)
