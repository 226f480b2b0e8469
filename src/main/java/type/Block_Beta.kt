/*
 * Describes the Block_Beta object type, declared as implementing both BlockInterface_beta and
 * Node, and also keeps a compiled argument definition.
 */
package type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

public class Block_Beta {
  public companion object {
    /**
     * Compiled definition of an argument called first, built from its name alone.
     */
    public val __firstLoad_first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    public val type: ObjectType =
        ObjectType.Builder("Block_Beta")
            .interfaces(
                listOf<InterfaceType>(
                    BlockInterface_beta.type,
                    Node.type
                )
            )
            .build()
  }
}
