/*
 * Pairs a boolean dismissed setting with an integer view count, both Absent by default.
 */
package type

import com.apollographql.apollo.api.Optional

public data class UserSettingOmaDisrupterreadinappdockInput(
  public val dismissed: Optional<UserSettingBooleanInput?> = Optional.Absent,
  public val viewcount: Optional<UserSettingIntInput?> = Optional.Absent,
)
