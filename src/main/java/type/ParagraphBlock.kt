/*
 * Exposes one shared ObjectType descriptor named ParagraphBlock, with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ParagraphBlock {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ParagraphBlock").build()
  }
}
