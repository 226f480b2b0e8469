package type

import unnamed.Optional3

/**
 * Every field defaults to Absent, which stays distinct from a present null value.
 */
data class UserSettingOmaLiveonboardingblockInput(
  val dismissed: Optional3<DateTime?> = Optional3.Absent,
  val viewcount: Optional3<Int?> = Optional3.Absent
)
