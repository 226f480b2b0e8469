package type

import unnamed.ObjectTypeDescriptor

/**
 * The descriptor holds just the name string and declares no interfaces.
 */
class NewsletterSubscriptionsInfo {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor.Builder("NewsletterSubscriptionsInfo").build()
  }
}
