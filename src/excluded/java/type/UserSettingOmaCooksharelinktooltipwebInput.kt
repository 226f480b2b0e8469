package type

import com.apollographql.apollo.api.Optional

/**
 * Nullable UserSettingIntInput inside Optional keeps null and Absent as separate states.
 */
public data class UserSettingOmaCooksharelinktooltipwebInput(
  public val dismissed: Optional<UserSettingIntInput?> = Optional.Absent,
  public val viewcount: Optional<UserSettingIntInput?> = Optional.Absent,
)
