package type

import unnamed.GraphObjectType

class LineBreakInline {
    companion object {
        /**
         * Schema handle for LineBreakInline; built by name only, no interfaces.
         */
        val type: GraphObjectType =
            GraphObjectType
                .Builder("LineBreakInline")
                .build()
    }
}
