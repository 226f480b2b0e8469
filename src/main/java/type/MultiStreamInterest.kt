/*
 * Descriptor for the MultiStreamInterest object type, implementing the InterestContent interface.
 */
package type

import com.apollographql.apollo.api.ObjectType

class MultiStreamInterest {
  companion object {
    val type: ObjectType = ObjectType.Builder("MultiStreamInterest").interfaces(listOf(InterestContent.type)).build()
  }
}
