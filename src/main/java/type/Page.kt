/*
 * Builds the Page object type, declaring four interfaces, among them CreativeWork and Node.
 */
package type

import com.apollographql.apollo.api.ObjectType

class Page {
  companion object {
    val type: ObjectType = ObjectType.Builder("Page").interfaces(listOf(CreativeWork.type, Linkable.type,
        Node.type, Published.type)).build()
  }
}
