package type

import unnamed.GraphUnionType

class ListItemBlockContent {
    companion object {
        /**
         * A list item's content is either a ParagraphBlock or a ListBlock.
         */
        val type: GraphUnionType =
            GraphUnionType(
                "ListItemBlockContent",
                ParagraphBlock.type,
                ListBlock.type,
            )
    }
}
