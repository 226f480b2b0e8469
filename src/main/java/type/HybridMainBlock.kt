/*
 * Declares the HybridMainBlock GraphQL object type, with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class HybridMainBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("HybridMainBlock").build()
  }
}
