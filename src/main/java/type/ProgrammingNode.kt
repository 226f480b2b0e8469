/*
 * Describes the ProgrammingNode object type and the five interfaces it implements, each read from
 * that interface's companion type value.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ProgrammingNode {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("ProgrammingNode")
        .interfaces(listOf(DescendantAssets.type, HasHybridProperties.type, HasProgrammingNodeProperties.type, HasVariantAllocation.type, Published.type))
        .build()
  }
}
