package type

import com.apollographql.apollo.api.Optional

/**
 * Both fields default to Absent, so callers pass only the timestamps they set.
 */
data class UserSettingOmaMastheadusermodalappdownloadInput(
  val dismissedmodal: Optional<DateTime?> = Optional.Absent,
  val dismissedonboardingmessage: Optional<DateTime?> = Optional.Absent
)
