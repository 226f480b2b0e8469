/*
 * Holds the ContentSearchHitsEdge object type, declared as implementing the RelayEdge interface
 * type.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ContentSearchHitsEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ContentSearchHitsEdge")
        .interfaces(listOf(RelayEdge.type))
        .build()
  }
}
