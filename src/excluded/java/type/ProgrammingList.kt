package type

import unnamed.Lists3
import unnamed.ObjectType

class ProgrammingList {
  companion object {
    /**
     * Implements three interfaces: HasHybridProperties, HasVariantAllocation and Published.
     */
    val type: ObjectType = ObjectType
        .Builder("ProgrammingList")
        .interfaces(Lists3.listOf(HasHybridProperties.type, HasVariantAllocation.type, Published.type))
        .build()
  }
}
