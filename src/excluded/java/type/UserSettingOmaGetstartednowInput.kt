package type

import unnamed.Optional3

/**
 * Unset fields stay Absent, distinct from dismissed given a null value.
 */
data class UserSettingOmaGetstartednowInput(
  val dismissed: Optional3<Boolean?> = Optional3.Absent,
  val viewcount: Optional3<Int> = Optional3.Absent,
)
