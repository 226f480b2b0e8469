/*
 * Holds the Dispatch object type, which lists five interface types, including CreativeWork, Node
 * and Published.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class Dispatch {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Dispatch")
        .interfaces(listOf(CreativeWork.type,HasHybridProperties.type,HasPromotionalProperties.type,Node.type,Published.type))
        .build()
  }
}
