/*
 * Builds the Lists object type descriptor and five argument definitions, each made from a name
 * only. Two property prefixes each hold a compId and personalizedListContext pair, and a third
 * holds a single criteria argument.
 */
package type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Lists {
    companion object {
        val __personalizedComposition_compId: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("compId")
                .build()

        val __personalizedComposition_personalizedListContext: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("personalizedListContext")
                .build()

        /**
         * This pair reuses the same argument names as the personalizedComposition pair, but as
         * separate instances. A change to one definition therefore leaves the other untouched.
         */
        val __genericPersonalizedComposition_compId: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("compId")
                .build()

        val __genericPersonalizedComposition_personalizedListContext: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("personalizedListContext")
                .build()

        /**
         * Like every argument in this file, criteria is built with no default value.
         */
        val __mostPopularAssets_criteria: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("criteria")
                .build()

        val type: ObjectType =
            ObjectType
                .Builder("Lists")
                .build()
    }
}
