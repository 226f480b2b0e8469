package type

import unnamed.GraphObjectType

class ListBlock {
    companion object {
        /**
         * Also a ListItemBlockContent member, so list items can hold nested lists.
         */
        val type: GraphObjectType =
            GraphObjectType
                .Builder("ListBlock")
                .build()
    }
}
