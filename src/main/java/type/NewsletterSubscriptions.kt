/*
 * Exposes one shared ObjectType descriptor named NewsletterSubscriptions, with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class NewsletterSubscriptions {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("NewsletterSubscriptions").build()
  }
}
