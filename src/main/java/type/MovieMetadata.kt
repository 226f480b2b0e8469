/*
 * Descriptor for the MovieMetadata GraphQL object type, declared without interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class MovieMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("MovieMetadata").build()
  }
}
