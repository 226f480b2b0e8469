/*
 * Describes the Subject object type implementing Linkable, Node, Published and TimesTag
 * interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class Subject {
  companion object {
    val type: ObjectType = ObjectType.Builder("Subject").interfaces(listOf(Linkable.type, Node.type, Published.type,
        TimesTag.type)).build()
  }
}
