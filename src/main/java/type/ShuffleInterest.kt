/*
 * Describes the schema object ShuffleInterest as implementing the InterestContent interface.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ShuffleInterest {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShuffleInterest").interfaces(listOf(InterestContent.type)).build()
  }
}
