/*
 * Holds dismissed and view-count inputs; the defaults leave both out of serialized input.
 */
package type

import com.apollographql.apollo.api.Optional

data class UserSettingOmaSynthvoicetestwebInput(
  val dismissed: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val viewcount: Optional<UserSettingIntInput?> = Optional.Absent
)
