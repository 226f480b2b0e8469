/*
 * Declares the HybridSubResource GraphQL object type, with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class HybridSubResource {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("HybridSubResource").build()
  }
}
