/*
 * Descriptor for the NewsQuizInterest object type, implementing the InterestContent interface.
 */
package type

import com.apollographql.apollo.api.ObjectType

class NewsQuizInterest {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsQuizInterest").interfaces(listOf(InterestContent.type)).build()
  }
}
