package type

import unnamed.Optional3

/**
 * Same shape as the live onboarding block input: a dismissal time and a view count.
 */
data class UserSettingOmaSavedarticletooltipInput(
  val dismissed: Optional3<DateTime?> = Optional3.Absent,
  val viewcount: Optional3<Int?> = Optional3.Absent
)
