package type

import unnamed.ObjectTypeDescriptor

/**
 * Built by name alone, with no interfaces attached to the descriptor.
 */
class NewsletterSubscriptions {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor.Builder("NewsletterSubscriptions").build()
  }
}
