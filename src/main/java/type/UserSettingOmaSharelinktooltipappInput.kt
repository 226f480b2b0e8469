/*
 * Carries an optional dismissal flag and view count, each defaulting to Absent.
 */
package type

import com.apollographql.apollo.api.Optional

data class UserSettingOmaSharelinktooltipappInput(
  val dismissed: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val viewcount: Optional<UserSettingIntInput?> = Optional.Absent
)
