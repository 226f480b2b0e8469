/*
 * Input whose four fields default to Optional.Absent, keeping omitted values distinct from
 * explicit nulls.
 */
package type

import com.apollographql.apollo.api.Optional

data class SubOnboardingStepInput(
  val completed: Optional<Boolean?> = Optional.Absent,
  val interacted: Optional<Boolean?> = Optional.Absent,
  val lastSeenOn: Optional<String?> = Optional.Absent,
  val viewCount: Optional<Int?> = Optional.Absent,
)
