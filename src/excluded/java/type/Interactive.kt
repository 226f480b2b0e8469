package type

import unnamed.GraphArgumentDefinition
import unnamed.GraphObjectType

public class Interactive {
  public companion object {
    /**
     * The argument name passed is "clientAdParams", which differs from the property name.
     */
    public val __adTargetingParams_clientAdParams: GraphArgumentDefinition = GraphArgumentDefinition.Builder("clientAdParams").build()

    /**
     * Uses Image's six interfaces plus InteractiveWork; all seven types are read during
     * initialization.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("Interactive")
        .interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type,
            HasPromotions.type, InteractiveWork.type, Linkable.type, Node.type,
            Published.type))
        .build()
  }
}
