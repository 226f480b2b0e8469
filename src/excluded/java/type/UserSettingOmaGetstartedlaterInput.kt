package type

import unnamed.Optional3

/**
 * Fields default to Absent; only dismissed may hold an explicit null.
 */
data class UserSettingOmaGetstartedlaterInput(
  val dismissed: Optional3<Boolean?> = Optional3.Absent,
  val viewcount: Optional3<Int> = Optional3.Absent,
)
