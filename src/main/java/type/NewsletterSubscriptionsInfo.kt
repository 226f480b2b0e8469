/*
 * Exposes one shared ObjectType descriptor named NewsletterSubscriptionsInfo, with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class NewsletterSubscriptionsInfo {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("NewsletterSubscriptionsInfo").build()
  }
}
