/*
 * Declares the GraphQL object type PersonalizedBlock_Beta for Apollo, implementing
 * BlockInterface_beta and Node, along with the argument definitions "first" and
 * "personalizedListContext" for its assets field.
 */
package type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class PersonalizedBlock_Beta {
    companion object {
        val __assets_first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

        val __assets_personalizedListContext: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("personalizedListContext").build()

        val type: ObjectType = ObjectType.Builder("PersonalizedBlock_Beta")
                .interfaces(listOf(BlockInterface_beta.type, Node.type))
                .build()
    }

}
