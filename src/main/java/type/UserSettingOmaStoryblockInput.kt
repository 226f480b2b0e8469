/*
 * Optional dismissed flag and view count; Present(null) sends an explicit null instead of
 * omitting.
 */
package type

import com.apollographql.apollo.api.Optional

data class UserSettingOmaStoryblockInput(
  val dismissed: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val viewcount: Optional<UserSettingIntInput?> = Optional.Absent
)
