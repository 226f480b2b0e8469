package type

import unnamed.phf

/**
 * All fields share one default, so any subset can be named.
 */
data class SubOnboardingStepInput(
  val completed: phf<Boolean?> = phf.a.b,
  val interacted: phf<Boolean?> = phf.a.b,
  val lastSeenOn: phf<String?> = phf.a.b,
  val viewCount: phf<Int?> = phf.a.b,
)
