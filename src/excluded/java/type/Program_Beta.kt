package type

import unnamed.FieldArgument
import unnamed.ObjectType

class Program_Beta {
  companion object {
    /**
     * Name string "Program_Beta" must match the type name exactly; its only interface is Node.
     */
    val type: ObjectType = ObjectType
        .Builder("Program_Beta")
        .interfaces(listOf(Node.type))
        .build()

    /**
     * Argument named "dataIds", held alongside the type for the anyBlocks field.
     */
    val __anyBlocks_dataIds: FieldArgument = FieldArgument
        .Builder("dataIds")
        .build()
  }
}
