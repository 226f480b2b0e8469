package type

import unnamed.Optional3

/**
 * Both fields default to Absent, so callers pass only the timestamps they set.
 */
data class UserSettingOmaMastheadusermodalappdownloadInput(
  val dismissedmodal: Optional3<DateTime?> = Optional3.Absent,
  val dismissedonboardingmessage: Optional3<DateTime?> = Optional3.Absent
)
