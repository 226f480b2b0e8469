/*
 * Describes the CardDeck object type, declared as implementing five interfaces, CreativeWork,
 * HasPromotionalProperties, Linkable, Node and Published, each referenced by its InterfaceType
 * descriptor.
 */
package type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

public class CardDeck {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("CardDeck")
            .interfaces(
                listOf<InterfaceType>(
                    CreativeWork.type,
                    HasPromotionalProperties.type,
                    Linkable.type,
                    Node.type,
                    Published.type
                )
            )
            .build()
  }
}
