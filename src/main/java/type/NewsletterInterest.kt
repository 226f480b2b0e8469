/*
 * Descriptor for the NewsletterInterest object type, implementing the InterestContent interface.
 */
package type

import com.apollographql.apollo.api.ObjectType

class NewsletterInterest {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsletterInterest").interfaces(listOf(InterestContent.type)).build()
  }
}
