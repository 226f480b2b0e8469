package type

import unnamed.Optional

/**
 * panels is required. override defaults to Absent and may also be Present(null).
 */
data class UserPanelsSelectionInput(
    val panels: List<String>,
    val override: Optional<UserPanelsSelectionOverride?> = Optional.Absent
)
