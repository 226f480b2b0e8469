package unnamed

import com.apollographql.apollo.api.Fragment.Data as Asset2
import type.Style

/**
 * The fragment OnListBlock on ListBlock: the list's style (aliased listStyle) and its items
 * (aliased listBlock), each item's content blocks spreading OnParagraphBlock.
 */
data class OnListBlock(
    val __typename: String,
    val listStyle: Style,
    val listBlock: List<ListBlock>
) : Asset2 {
    data class ListBlock(
        val content: List<Content>
    )

    /**
     * onParagraphBlock is set only when the block is a ParagraphBlock.
     */
    data class Content(
        val __typename: String,
        val onParagraphBlock: OnParagraphBlock?
    )
}
