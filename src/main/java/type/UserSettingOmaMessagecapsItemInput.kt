/*
 * Describes one message cap entry. Only key is required, and the other five fields default to
 * Absent.
 */
package type

import com.apollographql.apollo.api.Optional

/**
 * An explicit null stays distinct from an omitted field.
 */
data class UserSettingOmaMessagecapsItemInput(
  val key: String,
  val audience: Optional<UserSettingStringInput?> = Optional.Absent,
  val campaign: Optional<UserSettingStringInput?> = Optional.Absent,
  val dismissed: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val unit: Optional<UserSettingStringInput?> = Optional.Absent,
  val viewcount: Optional<UserSettingIntInput?> = Optional.Absent
)
