package type

import com.apollographql.apollo.api.Optional

/**
 * key is the only required field, and every other field may stay Absent.
 */
data class UserSettingOmaMessagecapsItemInput(
  val key: String,
  val audience: Optional<Int?> = Optional.Absent,
  val campaign: Optional<Int?> = Optional.Absent,
  val dismissed: Optional<DateTime?> = Optional.Absent,
  val unit: Optional<Int?> = Optional.Absent,
  val viewcount: Optional<Int?> = Optional.Absent
)
