package type

import com.apollographql.apollo.api.Optional

/**
 * Both fields default to Absent, which stays distinct from a present null.
 */
data class UserSettingOmaSharelinktooltipwebInput(
  val dismissed: Optional<Boolean?> = Optional.Absent,
  val viewcount: Optional<Double?> = Optional.Absent
)
