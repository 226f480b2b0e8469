/*
 * Declares the HybridDocumentBlock GraphQL object type, with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class HybridDocumentBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("HybridDocumentBlock").build()
  }
}
