package type

import unnamed.GraphArgument
import unnamed.GraphObjectType

class Lists {
    companion object {
        /**
         * Each argument is built from its name alone, with no type or default attached.
         */
        val __personalizedComposition_compId: GraphArgument =
            GraphArgument
                .Builder("compId")
                .build()

        val __personalizedComposition_personalizedListContext: GraphArgument =
            GraphArgument
                .Builder("personalizedListContext")
                .build()

        /**
         * These reuse the wire names of the personalizedComposition arguments; only the property
         * prefix tells them apart.
         */
        val __genericPersonalizedComposition_compId: GraphArgument =
            GraphArgument
                .Builder("compId")
                .build()

        val __genericPersonalizedComposition_personalizedListContext: GraphArgument =
            GraphArgument
                .Builder("personalizedListContext")
                .build()

        val __mostPopularAssets_criteria: GraphArgument =
            GraphArgument
                .Builder("criteria")
                .build()

        val type: GraphObjectType =
            GraphObjectType
                .Builder("Lists")
                .build()
    }
}
