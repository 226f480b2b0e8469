package type

import unnamed.Optional3

/**
 * Defaults to Absent, so an instance built without arguments leaves placeSelections unsent.
 */
data class YourPlacesGlobalUpdateInput(
  val placeSelections: Optional3<*> = Optional3.Absent
)
