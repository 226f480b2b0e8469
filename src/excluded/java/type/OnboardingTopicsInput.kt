package type

import unnamed.Optional3

/**
 * Both fields default to Absent, so an empty instance carries neither.
 */
data class OnboardingTopicsInput(
  val name: Optional3<String> = Optional3.Absent,
  val selected: Optional3<List<String>> = Optional3.Absent,
)
