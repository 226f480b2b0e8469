/*
 * Declares the Interactive object type with seven interfaces, InteractiveWork among them, and one
 * field argument definition.
 */
package type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Interactive {
  public companion object {
    /**
     * Describes the clientAdParams argument of the adTargetingParams field, and the builder sets
     * only its name.
     */
    public val __adTargetingParams_clientAdParams: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("clientAdParams").build()

    public val type: ObjectType = ObjectType.Builder("Interactive")
        .interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type,
            HasPromotions.type, InteractiveWork.type, Linkable.type, Node.type,
            Published.type))
        .build()
  }
}
