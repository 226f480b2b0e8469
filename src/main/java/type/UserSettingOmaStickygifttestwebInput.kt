/*
 * Input with optional dismissed and view-count settings, both omitted by default.
 */
package type

import com.apollographql.apollo.api.Optional

data class UserSettingOmaStickygifttestwebInput(
  val dismissed: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val viewcount: Optional<UserSettingIntInput?> = Optional.Absent
)
