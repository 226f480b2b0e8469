package type

import unnamed.Lists3
import unnamed.ObjectType

class ProgrammingNode {
  companion object {
    /**
     * Implements five interfaces, including DescendantAssets and HasProgrammingNodeProperties.
     */
    val type: ObjectType = ObjectType
        .Builder("ProgrammingNode")
        .interfaces(Lists3.listOf(DescendantAssets.type, HasHybridProperties.type, HasProgrammingNodeProperties.type, HasVariantAllocation.type, Published.type))
        .build()
  }
}
