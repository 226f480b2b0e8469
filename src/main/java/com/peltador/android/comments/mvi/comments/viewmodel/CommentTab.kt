/*
 * Enumerates the comment tabs as a sealed class, each fixing its label resource, its thread, count
 * and sorting flags, and a string key. Subclasses are data classes holding only a comment count,
 * so two tabs of one kind are equal when their counts match.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.annotation.StringRes
import com.peltador.android.comments.mvi.R

/**
 * commentCount is open so each subclass overrides it and also forwards the same value to the base
 * constructor.
 */
sealed class CommentTab(
    @StringRes val tabName: Int,
    // Tabs without their own header reuse the tab name as title
    @StringRes val title: Int = tabName,
    val showThread: Boolean = false,
    val showCommentCount: Boolean = false,
    open val commentCount: Int = 0,
    val hasSorting: Boolean = false,
    val defaultTabName: String
) {
    data class NYTPicks(
        override val commentCount: Int = 0
    ) : CommentTab(
        tabName = R.string.comment_tab_nyt_picks,
        showThread = false,
        showCommentCount = true,
        commentCount = commentCount,
        hasSorting = false,
        defaultTabName = "NYT_PICKS"
    )

    /**
     * The positional last argument fills defaultTabName; All alone has sorting and a separate
     * header title.
     */
    data class All(
        override val commentCount: Int = 0
    ) : CommentTab(
        tabName = R.string.comment_tab_all,
        title = R.string.comment_tab_all_header,
        showThread = true,
        showCommentCount = true,
        commentCount = commentCount,
        hasSorting = true,
        "ALL"
    )

    data class NYTReplies(
        override val commentCount: Int = 0
    ) : CommentTab(
        tabName = R.string.comment_tab_nyt_replies,
        showThread = true,
        showCommentCount = true,
        commentCount = commentCount,
        hasSorting = false,
        defaultTabName = "NYT_REPLIES"
    )

    /**
     * ReaderPicks keeps a count but does not show it.
     */
    data class ReaderPicks(
        override val commentCount: Int = 0
    ) : CommentTab(
        tabName = R.string.comment_tab_reader_picks,
        showThread = false,
        showCommentCount = false,
        commentCount = commentCount,
        hasSorting = false,
        defaultTabName = "READER_PICKS"
    )
}
