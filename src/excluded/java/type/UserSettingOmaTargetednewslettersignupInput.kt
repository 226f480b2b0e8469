package type

import com.apollographql.apollo.api.Optional

/**
 * viewcount is a Double, so fractional counts are accepted here.
 */
data class UserSettingOmaTargetednewslettersignupInput(
  val dismissed: Optional<Boolean?> = Optional.Absent,
  val viewcount: Optional<Double?> = Optional.Absent
)
