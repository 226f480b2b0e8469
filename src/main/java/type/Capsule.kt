/*
 * Describes the Capsule object type, declared as implementing three interfaces, CreativeWork,
 * HasPromotionalProperties and Published, passed as an explicitly typed InterfaceType list.
 */
package type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

public class Capsule {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("Capsule")
            .interfaces(
                listOf<InterfaceType>(
                    CreativeWork.type,
                    HasPromotionalProperties.type,
                    Published.type
                )
            )
            .build()
  }
}
