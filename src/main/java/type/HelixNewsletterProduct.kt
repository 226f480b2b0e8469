/*
 * Declares the HelixNewsletterProduct object type implementing only the Node and Published
 * interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class HelixNewsletterProduct {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("HelixNewsletterProduct")
        .interfaces(listOf(Node.type, Published.type))
        .build()
  }
}
