package type

import com.apollographql.apollo.api.Optional

/**
 * Same shape as the live onboarding block input: a dismissal flag and a view count.
 */
data class UserSettingOmaSavedarticletooltipInput(
  val dismissed: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val viewcount: Optional<UserSettingIntInput?> = Optional.Absent
)
