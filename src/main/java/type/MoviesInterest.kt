/*
 * Descriptor for the MoviesInterest object type, implementing the InterestContent interface.
 */
package type

import com.apollographql.apollo.api.ObjectType

class MoviesInterest {
  companion object {
    val type: ObjectType = ObjectType.Builder("MoviesInterest").interfaces(listOf(InterestContent.type)).build()
  }
}
