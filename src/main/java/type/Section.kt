/*
 * Describes the schema object Section as implementing the Linkable, Node and Published interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class Section {
  companion object {
    val type: ObjectType = ObjectType.Builder("Section").interfaces(listOf(Linkable.type,
        Node.type,
        Published.type)).build()
  }
}
