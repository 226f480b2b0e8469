/*
 * Bundles optional dismissed and viewcount settings; Absent fields are omitted when the input is
 * serialized.
 */
package type

import com.apollographql.apollo.api.Optional

data class UserSettingOmaGetstartednowInput(
  val dismissed: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val viewcount: Optional<UserSettingIntInput?> = Optional.Absent,
)
