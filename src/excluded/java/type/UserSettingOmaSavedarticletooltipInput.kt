package type

import com.apollographql.apollo.api.Optional

/**
 * Same shape as the live onboarding block input: a dismissal time and a view count.
 */
data class UserSettingOmaSavedarticletooltipInput(
  val dismissed: Optional<DateTime?> = Optional.Absent,
  val viewcount: Optional<Int?> = Optional.Absent
)
