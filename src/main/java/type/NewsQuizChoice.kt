/*
 * Descriptor for the NewsQuizChoice GraphQL object type, declared without interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class NewsQuizChoice {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsQuizChoice").build()
  }
}
