/*
 * Declares a GraphQL union of three block object types, each given by its own type descriptor.
 */
package type

import com.apollographql.apollo.api.UnionType

class AnyProgramBlock_Beta {
    companion object {
        val type = UnionType("AnyProgramBlock_Beta", Block_Beta.type, MultiListBlock_Beta.type, PersonalizedBlock_Beta.type)
    }
}
