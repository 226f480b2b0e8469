/*
 * Describes the ProgrammingList object type, which implements the HasHybridProperties,
 * HasVariantAllocation and Published interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ProgrammingList {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("ProgrammingList")
        .interfaces(listOf(HasHybridProperties.type, HasVariantAllocation.type, Published.type))
        .build()
  }
}
