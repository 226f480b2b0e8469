/*
 * Input object whose two fields default to Optional.Absent, so unset fields stay distinct from
 * given ones.
 */
package type

import com.apollographql.apollo.api.Optional

data class OnboardingTopicsInput(
  val name: Optional<String> = Optional.Absent,
  val selected: Optional<kotlin.collections.List<String>> = Optional.Absent,
)
