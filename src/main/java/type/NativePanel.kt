/*
 * Descriptor for the NativePanel GraphQL object type, declared without interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class NativePanel {
  companion object {
    val type: ObjectType = ObjectType.Builder("NativePanel").build()
  }
}
