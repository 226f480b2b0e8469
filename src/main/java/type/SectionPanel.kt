/*
 * Holds the schema descriptor for the object SectionPanel, which declares no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class SectionPanel {
  companion object {
    val type: ObjectType = ObjectType.Builder("SectionPanel").build()
  }
}
