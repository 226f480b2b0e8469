package type

import unnamed.GraphObjectType

class ListItemBlock {
    companion object {
        /**
         * Schema handle for ListItemBlock; built by name only, no interfaces.
         */
        val type: GraphObjectType =
            GraphObjectType
                .Builder("ListItemBlock")
                .build()
    }
}
