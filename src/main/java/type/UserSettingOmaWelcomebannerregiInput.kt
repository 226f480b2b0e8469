/*
 * Optional dismissed flag and view count, both defaulting to Absent and so unsent.
 */
package type

import com.apollographql.apollo.api.Optional

data class UserSettingOmaWelcomebannerregiInput(
  val dismissed: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val viewcount: Optional<UserSettingIntInput?> = Optional.Absent
)
