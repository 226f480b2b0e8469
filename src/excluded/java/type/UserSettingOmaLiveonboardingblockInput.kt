package type

import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, which stays distinct from a present null value.
 */
data class UserSettingOmaLiveonboardingblockInput(
  val dismissed: Optional<DateTime?> = Optional.Absent,
  val viewcount: Optional<Int?> = Optional.Absent
)
