/*
 * Holds the schema descriptor for the object SlideshowBlock, which declares no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class SlideshowBlock {
  companion object {
    val type: ObjectType = ObjectType.Builder("SlideshowBlock").build()
  }
}
