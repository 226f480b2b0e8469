package type

import unnamed.GraphObjectType

class LabelBlock {
    companion object {
        /**
         * Schema handle for the LabelBlock object type; declares no interfaces.
         */
        val type: GraphObjectType =
            GraphObjectType
                .Builder("LabelBlock")
                .build()
    }
}
