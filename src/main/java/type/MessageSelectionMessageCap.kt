/*
 * Schema descriptor for the MessageSelectionMessageCap object type, declared with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class MessageSelectionMessageCap {
  companion object {
    val type: ObjectType = ObjectType.Builder("MessageSelectionMessageCap").build()
  }
}
