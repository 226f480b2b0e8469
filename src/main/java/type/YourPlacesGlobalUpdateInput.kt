/*
 * Carries one placeSelections value that stays Optional.Absent unless a caller supplies it.
 */
package type

import com.apollographql.apollo.api.Optional

data class YourPlacesGlobalUpdateInput(
  val placeSelections: Optional<*> = Optional.Absent
)
