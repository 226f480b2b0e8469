/*
 * Input carrying dismissed and view-count settings, each left out unless wrapped in Present.
 */
package type

import com.apollographql.apollo.api.Optional

data class UserSettingOmaTargetednewslettersignupInput(
  val dismissed: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val viewcount: Optional<UserSettingIntInput?> = Optional.Absent
)
