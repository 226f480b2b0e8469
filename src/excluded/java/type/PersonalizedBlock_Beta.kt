package type

import unnamed.Argument
import unnamed.ObjectType

class PersonalizedBlock_Beta {
    companion object {
        val __assets_first: Argument = Argument.Builder("first").build()

        val __assets_personalizedListContext: Argument = Argument.Builder("personalizedListContext").build()

        /**
         * Implements both BlockInterface_beta and Node, so fragments on either interface can match
         * this type.
         */
        val type: ObjectType = ObjectType.Builder("PersonalizedBlock_Beta")
                .interfaces(listOf(arrayOf(BlockInterface_beta.type, Node.type)))
                .build()
    }

}
