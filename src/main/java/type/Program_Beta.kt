/*
 * Describes the Program_Beta GraphQL object type, implementing Node, for Apollo's compiled
 * selections.
 */
package type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Program_Beta {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("Program_Beta")
        .interfaces(listOf(Node.type))
        .build()

    /**
     * Names the dataIds argument so compiled field selections can refer to it.
     */
    val __anyBlocks_dataIds: CompiledArgumentDefinition = CompiledArgumentDefinition
        .Builder("dataIds")
        .build()
  }
}
