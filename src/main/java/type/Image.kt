/*
 * Declares the Image GraphQL object type, which implements six interfaces, and one field argument
 * definition.
 */
package type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Image {
  public companion object {
    /**
     * Describes the renditionNames argument of the crops field, and the builder sets only its
     * name.
     */
    public val __crops_renditionNames: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("renditionNames").build()

    public val type: ObjectType = ObjectType.Builder("Image")
        .interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type,
            HasPromotions.type, Linkable.type, Node.type, Published.type))
        .build()
  }
}
