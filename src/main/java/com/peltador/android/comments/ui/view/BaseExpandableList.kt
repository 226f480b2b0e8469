/*
 * Turns a flat sequence of comment rows into lazy list items, either from a plain List or from
 * LazyPagingItems. Both paths key each row by its id and depth, use the row class as the content
 * type, and pass each row its neighbours: the previous row decides isLastReply, and both
 * neighbours go to commentView. Each row is sent by its type to commentView, footerView or
 * dividerRow, and a divider that is the final row is not drawn as a divider. The paged path can
 * also split the rows in two and insert one interstitial item between the halves.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import com.peltador.android.comments.mvi.model.CommentUiData
import com.peltador.android.comments.mvi.model.CommentUiRow
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.mvi.model.DividerRow
import com.peltador.android.comments.mvi.model.FooterRow
import unnamed.SpacingTokens

fun <T : CommentUiData<out R>, R : CommentUiData<out R>> LazyListScope.baseExpandableList(
    commentRows: List<CommentUiRow<out T>>,
    commentView: @Composable (
        commentRow: CommentUiRow<out T>,
        isLastReply: Boolean,
        nextRow: CommentUiRow<out T>?,
        previousRow: CommentUiRow<out T>?
    ) -> Unit,
    footerView: @Composable (
        commentRow: CommentUiRow<out T>,
        isLastReply: Boolean
    ) -> Unit,
    dividerRow: @Composable () -> Unit
) {
    items(
        count = commentRows.size,
        key = { rowKey(commentRows, it) },
        contentType = { contentTypeAt(commentRows, it) },
    ) { index ->
        commentListItem(
            list = commentRows,
            commentView = commentView,
            footerView = footerView,
            dividerRow = dividerRow,
            index = index,
        )
    }
}

/**
 * Renders a [CommentUiRow] item from a non-paged, position-indexed [List].
 */
@Composable
private fun <T : CommentUiData<out R>, R : CommentUiData<out R>> LazyItemScope.commentListItem(
    list: List<CommentUiRow<out T>>,
    commentView: @Composable (CommentUiRow<out T>, Boolean, CommentUiRow<out T>?, CommentUiRow<out T>?) -> Unit,
    footerView: @Composable (CommentUiRow<out T>, Boolean) -> Unit,
    dividerRow: @Composable () -> Unit,
    index: Int,
) {
    // A missing index renders nothing instead of throwing; previous and next come back null at the
    // first and last positions.
    val current = list.getOrNull(index)
    if(current == null) return
    val previous = list.getOrNull(index - 1)
    val next = list.getOrNull(index + 1)
    // The last row in the list gets no divider
    val dividerContent: @Composable () -> Unit = if (index != list.lastIndex) {
        { dividerRow() }
    } else {
        {}
    }

    ListContent(
        row = current,
        previousRow = previous,
        nextRow = next,
        commentView = commentView,
        footerView = footerView,
        dividerRow = dividerContent,
    )
}

@Composable
private fun <T : CommentUiData<out R>, R : CommentUiData<out R>> ListContent (
    row:CommentUiRow<out T>,
    previousRow: CommentUiRow<out T>?,
    nextRow: CommentUiRow<out T>?,
    commentView: @Composable (CommentUiRow<out T>, Boolean, CommentUiRow<out T>?, CommentUiRow<out T>?) -> Unit,
    footerView: @Composable (CommentUiRow<out T>, Boolean) -> Unit,
    dividerRow: @Composable () -> Unit,
){
    // True only when the previous row is shallower: previous depth 0 and this depth 1 gives true,
    // equal depths give false, and the first row, which has no previous, gives false.
    val isLastReply = previousRow?.depth?.let { prevDepth -> prevDepth < row.depth } ?: false
    // Rows of any type other than these three render nothing.
    when (row) {
        is CommentWithRepliesControlRow -> {
            commentView(
                row,
                isLastReply,
                nextRow,
                previousRow
            )
        }

        is FooterRow -> footerView(row, isLastReply)
        is DividerRow -> dividerRow()
    }
}


/**
 * Id plus depth keeps the same id at two depths distinct, e.g. "42:0" and "42:1"; lazy list keys
 * must be unique, so rows that share both values would collide.
 */
private fun rowKey(list: List<CommentUiRow<*>>, index: Int): Any {
    val row = list[index]
    return "${row.id}:${row.depth}"
}

/**
 * When interstitialContent is set and there are more rows than interstitialAfterIndex, rows are
 * emitted as two chunks around one item keyed "promo_interstitial".
 */
fun <T : CommentUiData<out R>, R : CommentUiData<out R>> LazyListScope.baseExpandableList(
    commentRows: LazyPagingItems<CommentUiRow<out T>>,
    commentView: @Composable (
        commentRow: CommentUiRow<out T>,
        isLastReply: Boolean,
        nextRow: CommentUiRow<out T>?,
        previousRow: CommentUiRow<out T>?
    ) -> Unit,
    footerView: @Composable (
        commentRow: CommentUiRow<out T>,
        isLastReply: Boolean
    ) -> Unit,
    dividerRow: @Composable () -> Unit,
    interstitialContent: (@Composable () -> Unit)? = null,
    interstitialAfterIndex: Int = 1,
) {
    if (interstitialContent != null && commentRows.itemCount > interstitialAfterIndex) {
        // A divider right after the first chunk is skipped. With the default 1 and 10 rows, a
        // divider at row 1 gives row 0, the interstitial, then rows 2 to 9 (count 8); otherwise
        // rows 1 to 9 (count 9). peek does not trigger a page load, and a null placeholder is not
        // a DividerRow.
        val splitDisplayIndex = if (commentRows.peek(interstitialAfterIndex) is DividerRow) {
            interstitialAfterIndex + 1
        } else {
            interstitialAfterIndex
        }
        pagedCommentItems(commentRows, 0, interstitialAfterIndex, commentView, footerView, dividerRow)
        item(key = "promo_interstitial") { interstitialContent() }
        pagedCommentItems(commentRows, splitDisplayIndex, commentRows.itemCount - splitDisplayIndex, commentView, footerView, dividerRow)
    } else {
        pagedCommentItems(commentRows, 0, commentRows.itemCount, commentView, footerView, dividerRow)
    }
}

/**
 * Compose reuses item compositions only between rows of the same runtime class.
 */
private fun contentType(row: CommentUiRow<*>): Any = row::class

private fun contentTypeAt(list: List<CommentUiRow<*>>, index: Int): Any = list[index]::class

private fun <T : CommentUiData<out R>, R : CommentUiData<out R>> LazyListScope.pagedCommentItems(
    commentRows: LazyPagingItems<CommentUiRow<out T>>,
    startIndex: Int,
    count: Int,
    commentView: @Composable (commentRow: CommentUiRow<out T>, isLastReply: Boolean, nextRow: CommentUiRow<out T>?, previousRow: CommentUiRow<out T>?) -> Unit,
    footerView: @Composable (commentRow: CommentUiRow<out T>, isLastReply: Boolean) -> Unit,
    dividerRow: @Composable () -> Unit,
) {
    items(
        count = count,
        key = { pagedRowKey(startIndex, commentRows, it) },
        contentType = commentRows.itemContentType(::contentType).let { type -> { index: Int -> type(startIndex + index) } },
    ) { index ->
        pagedCommentItem(startIndex, commentRows, commentView, footerView, dividerRow, index)
    }
}

/**
 * peek keeps key computation from counting as an item access; an unloaded placeholder falls back
 * to its absolute Int index, which cannot equal an "id:depth" String.
 */
private fun <T : CommentUiData<out R>, R : CommentUiData<out R>> pagedRowKey(
    startIndex: Int,
    items: LazyPagingItems<CommentUiRow<out T>>,
    index: Int,
): Any {
    val absoluteIndex = startIndex + index
    val currentRow = items.peek(absoluteIndex)
    return if (currentRow != null) "${currentRow.id}:${currentRow.depth}" else absoluteIndex
}

/**
 * Renders a [CommentUiRow] item from a position-indexed list of [CommentUiRow]s.
 */
@Composable
private fun <T : CommentUiData<out R>, R : CommentUiData<out R>> LazyItemScope.pagedCommentItem(
    startIndex: Int,
    items: LazyPagingItems<CommentUiRow<out T>>,
    commentView: @Composable (commentRow: CommentUiRow<out T>, isLastReply: Boolean, nextRow: CommentUiRow<out T>?, previousRow: CommentUiRow<out T>?) -> Unit,
    footerView: @Composable (commentRow: CommentUiRow<out T>, isLastReply: Boolean) -> Unit,
    dividerRow: @Composable () -> Unit,
    index: Int,
) {
    val absoluteIndex = startIndex + index
    // Unlike peek, indexing tells Paging this position and its neighbours were accessed, which
    // drives page loading; a null placeholder renders nothing until it loads.
    val currentRow = items[absoluteIndex]
    if (currentRow == null) return
    val previousRow = if (absoluteIndex > 0) items[absoluteIndex - 1] else null
    val nextRow = if (absoluteIndex + 1 < items.itemCount) items[absoluteIndex + 1] else null
    val isLastReply = previousRow?.depth?.let { prevDepth -> prevDepth < currentRow.depth } ?: false

    when (currentRow) {
        is CommentWithRepliesControlRow -> commentView(currentRow, isLastReply, nextRow, previousRow)
        is FooterRow -> footerView(currentRow, isLastReply)
        is DividerRow -> {
            // A divider that is the last row overall becomes a fixed-size Spacer, so the list ends
            // on blank space rather than a line.
            if (absoluteIndex != items.itemCount - 1) {
                dividerRow()
            } else {
                Spacer(
                    Modifier
                        .size(SpacingTokens.spacerSize)
                )
            }
        }
    }
}
