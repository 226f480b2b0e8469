package type

import unnamed.InterfaceType
import unnamed.ObjectType

public class Capsule {
  public companion object {
    /**
     * Implements three interfaces; all their companions initialize before this value does.
     */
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
