/*
 * Declares the HelixNewsletterBodyVariant object type, which lists the same three interfaces as
 * HelixNewsletter: CreativeWork, Node and Published.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class HelixNewsletterBodyVariant {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("HelixNewsletterBodyVariant")
        .interfaces(listOf(CreativeWork.type, Node.type,
            Published.type))
        .build()
  }
}
