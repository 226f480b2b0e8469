/*
 * Descriptor for the NewsletterConfig object type, declared as implementing Node.
 */
package type

import com.apollographql.apollo.api.ObjectType

class NewsletterConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewsletterConfig").interfaces(listOf(Node.type)).build()
  }
}
