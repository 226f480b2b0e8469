package type

import unnamed.GraphArgumentDefinition
import unnamed.GraphObjectType

public class Image {
  public companion object {
    /**
     * The argument name passed is "renditionNames", not the Kotlin property name.
     */
    public val __crops_renditionNames: GraphArgumentDefinition = GraphArgumentDefinition.Builder("renditionNames").build()

    /**
     * Lists six interfaces; each one's companion type is read during initialization.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("Image")
        .interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type,
            HasPromotions.type, Linkable.type, Node.type, Published.type))
        .build()
  }
}
