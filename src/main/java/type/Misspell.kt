/*
 * Misspell object type descriptor, declared as implementing four interfaces for fragment type
 * matching.
 */
package type

import com.apollographql.apollo.api.ObjectType

class Misspell {
  companion object {
    val type: ObjectType = ObjectType.Builder("Misspell").interfaces(listOf(Linkable.type, Node.type,
        Published.type, TimesTag.type)).build()
  }
}
