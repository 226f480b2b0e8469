/*
 * Carries an optional dismissal flag and view count, and leaves omitted fields Absent.
 */
package type

import com.apollographql.apollo.api.Optional

data class UserSettingOmaLiveonboardingblockInput(
  val dismissed: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val viewcount: Optional<UserSettingIntInput?> = Optional.Absent
)
