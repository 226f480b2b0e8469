/*
 * Exposes one shared ObjectType descriptor named NewsletterSubscription, with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class NewsletterSubscription {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("NewsletterSubscription").build()
  }
}
