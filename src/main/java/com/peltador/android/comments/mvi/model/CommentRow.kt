/*
 * Flattens a comment tree into an ordered list of display rows by a depth-first walk. Each shown
 * comment becomes a CommentWithRepliesControlRow, followed after its subtree by an optional
 * FooterRow, and a DividerRow can close each root. computeControls derives a comment's expand and
 * collapse actions from its replies' expansion states, and the footer generator turns them into a
 * footer. In always-expanded mode, a precomputed map from id to fullest copy lets the walk emit
 * each comment id once, with no controls or footers.
 */
package com.peltador.android.comments.mvi.model

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import kotlin.math.max
import kotlinx.collections.immutable.toImmutableList

private const val PARTIAL_UNFURL_THRESHOLD = 6
private const val PARTIAL_UNFURL_INITIAL_COUNT = 3

/**
 * Turns this comment tree into a list of rows that can be displayed in the UI
 *
 * @param maxDepth This is where we stop indenting more replies. Not sure what a good value is for this
 * @param addDividerBetweenRoots If set, adds an instance of [DividerRow] to the end of the tree. Only really
 * useful for the top level is this tree is going to be put into a bigger tree
 *
 */
fun <T : CommentUiData<out T>> T.flattenComment(
    maxDepth: Int = 5,
    addDividerBetweenRoots: Boolean = true,
    /** shows every reply, each comment once, using the copy with the most loaded replies; no controls or footers */
    alwaysExpanded : Boolean = false,
    footerGenerator: (T, CommentWithRepliesControlRow<T>, Controls) -> FooterRow<T>? = { data: T, row: CommentWithRepliesControlRow<T>, controls: Controls -> defaultFooterGenerator(data, row, controls, maxDepth) },
): List<CommentUiRow<T>> {
    val result = mutableListOf<CommentUiRow<T>>()
    // The map is only built in always-expanded mode; otherwise the walk never reads it.
    val replies = if (alwaysExpanded) fullestCopyById(this) else emptyMap<Long, T>()
    flattenCommentDfs(
        alwaysExpanded,
        replies,
        mutableSetOf(),
        result, footerGenerator, maxDepth, this, 0, null, false, false, false)
    if (addDividerBetweenRoots) {
        // The "d:" prefix keeps the divider id apart from comment row ids, which are bare ids or
        // slash-joined paths.
        val rowId = "d:$id"
        result.add(DividerRow(rowId, comment = this))
    }
    return result
}

private fun <T : CommentUiData<out T>> fullestCopyById(root: T): Map<Long, T> {
    val map = mutableMapOf<Long, T>()
    fullestCopyByIdVisit(map, root)
    return map
}

private fun <T : CommentUiData<out T>> fullestCopyByIdVisit(map: MutableMap<Long, T>, node: T) {
    val existing = map[node.id]
    // The strict comparison keeps the first copy met in pre-order on ties: of two copies with 2
    // loaded replies each, the earlier one wins.
    if (existing == null || node.replies.size > existing.replies.size) {
        map[node.id] = node
    }
    node.replies.forEach { fullestCopyByIdVisit(map, it) }
}

/// returns controlAction, footerText, footerAction
private fun <T : CommentUiData<out T>> T.computeControls(depth: Int): Controls {
    // With no replies there is no control and no footer text or action, so the default generator
    // yields no footer.
    if (replyCount <= 0)
        return Controls(null, null, null)
    val isExpanded = { data: CommentUiData<*> ->
        data.expansionState == ExpansionStateUi.EXPANDED || data.expansionState == ExpansionStateUi.EXPANDED_BY_DEFAULT
    }
    val repliesSize = replies.size

    val expansionCount = replies.count(isExpanded)

    val showCollapse = expansionCount > 0
    val controlAction = if (showCollapse) {
        CommentsIntent.ExpandAction.CollapseAll(id)
    } else {
        if (repliesSize > 0) {
            CommentsIntent.ExpandAction.ExpandAll(id, depth)
        } else {
            // Attempt partial unfurl for large threads
            val ids = (this as? BaseCommentUiData)?.replyIDs.orEmpty()
            // When nothing is loaded yet, replyCount 10 with known reply IDs requests only the
            // first 3 IDs; at 6 or fewer replies, or without IDs, everything is expanded.
            if (replyCount > PARTIAL_UNFURL_THRESHOLD && ids.isNotEmpty()) {
                CommentsIntent.ExpandAction.ExpandSelected(
                    id,
                    ids.take(PARTIAL_UNFURL_INITIAL_COUNT).toImmutableList()
                )
            } else {
                CommentsIntent.ExpandAction.ExpandAll(id, depth)
            }
        }
    }
    // This stays false while some replies are not loaded, e.g. 2 loaded of 10.
    val allRepliesLoaded = repliesSize >= replyCount
    val hasCollapsedReply = replies.any { it.expansionState == ExpansionStateUi.COLLAPSED }

    // Without any expanded reply there is no footer action
    val remainingReplies = replyCount - expansionCount
    // Clamped so the text never goes negative when more replies are expanded than replyCount
    // reports. With replyCount 10 and 2 loaded replies, both expanded, the text is "8" and is
    // paired with ExpandAll.
    val repliesRemainingText = max(0, remainingReplies).toString()
    val (footerText, footerAction) = when {
        // Empty text with a null action makes defaultFooterGenerator return null, so no footer
        // appears.
        !showCollapse -> {
            "" to null
        }
        allRepliesLoaded && !hasCollapsedReply -> {
            "" to CommentsIntent.ExpandAction.CollapseAll(id)
        }
        else -> {
            repliesRemainingText to CommentsIntent.ExpandAction.ExpandAll(id, depth)
        }
    }
    return Controls(controlAction, footerText, footerAction)
}

fun <T : CommentUiData<out T>> defaultFooterGenerator(node: T, currentRow: CommentWithRepliesControlRow<out T>, controls: Controls, maxDepth: Int): FooterRow<T>? {
    return currentRow.run {
        val footerText = controls.footerText
        val footerAction = controls.footerAction
        // Both parts are required; a null action suppresses the footer even when text is present.
        if (footerText != null && footerAction != null) {
            val footerRowId = "f:$id"
            // The footer id is "f:" plus the comment row's path, and the footer sits one level
            // deeper than its comment, capped at maxDepth - 1.
            FooterRow(footerRowId, (depth + 1).coerceAtMost(maxDepth - 1), node, currentRow, node.id, footerText, footerAction)
        } else {
            null
        }
    }
}

private fun <T : CommentUiData<out T>> flattenCommentDfs(
        alwaysExpanded : Boolean,
        fullestVersions: Map<Long, T>,
        flattenedIds: MutableSet<Long>,
    result: MutableList<CommentUiRow<T>>,
    footerGenerator: (T, CommentWithRepliesControlRow<T>, Controls) -> FooterRow<T>?,
    maxDepth: Int,
    node: T,
    nodeDepth: Int,
    parentRow: CommentWithRepliesControlRow<out T>?,
    isReply: Boolean,
    isFirstReply: Boolean,
    isLastReply: Boolean
) {
    // In always-expanded mode a node shows only if it is the stored fullest copy and its id has
    // not been emitted yet; add runs only after the identity check, so later duplicates are
    // dropped. Otherwise roots always show and replies show unless COLLAPSED.
    val isExpanded = if (alwaysExpanded) fullestVersions[node.id] === node && flattenedIds.add(node.id) else !isReply || node.expansionState != ExpansionStateUi.COLLAPSED
    if (isExpanded) {
        val controls = if (alwaysExpanded) Controls(null, null, null) else node.computeControls(nodeDepth)
        // Reply ids chain onto the parent's row id: root 7, reply 12 and grandreply 30 give
        // "7/12/30", so the same comment id under different parents gets different row ids.
        val rowId = "${if (parentRow == null) node.id else "${parentRow.id}/${node.id}"}"
        val row = run {
            CommentWithRepliesControlRow(
                rowId,
                nodeDepth,
                node,
                parentRow,
                isReply,
                isFirstReply,
                isLastReply,
                controls.controlAction)
        }
        result.add(row)
        // DFS walk replies
        if (alwaysExpanded || node.expansionState != ExpansionStateUi.COLLAPSED) {
            // Child depth stops growing at maxDepth - 1, so with the default of 5, every deeper
            // reply sits at depth 4.
            node.replies.forEachIndexed { i, reply ->
                flattenCommentDfs(
                    alwaysExpanded,
                    fullestVersions,
                    flattenedIds,
                    result, footerGenerator, maxDepth, reply, (nodeDepth + 1).coerceAtMost(maxDepth - 1), row, true, i == 0, i == node.replies.lastIndex)
            }
        }
        // The footer is added after the subtree so it follows the last reply, and the when drops a
        // null footer.
        if (!alwaysExpanded) {
            when (val footer = footerGenerator(node,
            row,
            controls)){
            is FooterRow<*> -> result.add(footer)
        }
    }
    }
}

fun <T : CommentUiData<out T>> List<T>.flattenComments(
    maxDepth: Int = 5,
    addDividerBetweenRoots: Boolean = true,
    footerGenerator: (T, CommentWithRepliesControlRow<T>, Controls) -> FooterRow<T>? = { data: T, row: CommentWithRepliesControlRow<T>, controls: Controls -> defaultFooterGenerator(data, row, controls, maxDepth) },
): List<CommentUiRow<T>> {
    val result = mutableListOf<CommentUiRow<T>>()

    // The divider goes only between roots, never after the last one. Always-expanded mode is not
    // passed here, so it stays off.
    forEachIndexed { index, comment ->
        result.addAll(comment.flattenComment(maxDepth,
            addDividerBetweenRoots = addDividerBetweenRoots && index != lastIndex, footerGenerator = footerGenerator))
    }
    return result
}
