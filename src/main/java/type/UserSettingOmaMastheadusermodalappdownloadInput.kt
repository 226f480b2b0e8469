package type

import com.apollographql.apollo.api.Optional

/**
 * Both fields default to Absent, so callers pass only the fields they set.
 */
data class UserSettingOmaMastheadusermodalappdownloadInput(
  val dismissedmodal: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val dismissedonboardingmessage: Optional<UserSettingBooleanInput?> = Optional.Absent
)
