package type

import com.apollographql.apollo.api.Optional

/**
 * Nullable input objects inside Optional keeps null and Absent as separate states.
 */
public data class UserSettingOmaCooksharelinktooltipwebInput(
  public val dismissed: Optional<UserSettingBooleanInput?> = Optional.Absent,
  public val viewcount: Optional<UserSettingIntInput?> = Optional.Absent,
)
