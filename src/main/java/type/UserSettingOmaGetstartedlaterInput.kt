package type

import com.apollographql.apollo.api.Optional

/**
 * Fields default to Absent.
 */
data class UserSettingOmaGetstartedlaterInput(
  val dismissed: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val viewcount: Optional<UserSettingIntInput?> = Optional.Absent,
)
