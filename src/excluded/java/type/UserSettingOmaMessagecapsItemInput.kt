package type

import unnamed.Optional3

/**
 * key is the only required field, and every other field may stay Absent.
 */
data class UserSettingOmaMessagecapsItemInput(
  val key: String,
  val audience: Optional3<Int?> = Optional3.Absent,
  val campaign: Optional3<Int?> = Optional3.Absent,
  val dismissed: Optional3<DateTime?> = Optional3.Absent,
  val unit: Optional3<Int?> = Optional3.Absent,
  val viewcount: Optional3<Int?> = Optional3.Absent
)
