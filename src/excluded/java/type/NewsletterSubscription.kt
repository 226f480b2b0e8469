package type

import unnamed.ObjectTypeDescriptor

/**
 * Descriptor carries only the name "NewsletterSubscription"; no interfaces are listed.
 */
class NewsletterSubscription {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor.Builder("NewsletterSubscription").build()
  }
}
