/*
 * Descriptor for the MovieLink GraphQL object type, declared without interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class MovieLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("MovieLink").build()
  }
}
