package type

import com.apollographql.apollo.api.Optional

/**
 * Fields default to Absent; only dismissed may hold an explicit null.
 */
data class UserSettingOmaGetstartedlaterInput(
  val dismissed: Optional<Boolean?> = Optional.Absent,
  val viewcount: Optional<Int> = Optional.Absent,
)
