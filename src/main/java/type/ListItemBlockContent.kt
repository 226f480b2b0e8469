/*
 * Declares the ListItemBlockContent union, whose members are ParagraphBlock and ListBlock. Because
 * ListBlock is a member, list item content can hold a further list.
 */
package type

import com.apollographql.apollo.api.UnionType

class ListItemBlockContent {
    companion object {
        val type: UnionType =
            UnionType(
                "ListItemBlockContent",
                ParagraphBlock.type,
                ListBlock.type,
            )
    }
}
