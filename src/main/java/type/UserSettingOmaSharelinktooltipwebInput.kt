/*
 * Input pairing a dismissed flag with a view count; Absent fields are left out of the request.
 */
package type

import com.apollographql.apollo.api.Optional

data class UserSettingOmaSharelinktooltipwebInput(
  val dismissed: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val viewcount: Optional<UserSettingIntInput?> = Optional.Absent
)
