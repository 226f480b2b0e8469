/*
 * Holds the schema descriptor for the object SlideshowSlide, which declares no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class SlideshowSlide {
  companion object {
    val type: ObjectType = ObjectType.Builder("SlideshowSlide").build()
  }
}
