package com.peltador.android.comments.conversations.viewmodel

import com.peltador.android.comments.conversations.analytics.CommentPanelPathway
import com.peltador.android.comments.conversations.model.ArticleData
import com.peltador.android.comments.conversations.state.FeedFilterKey

/**
 * Sealed, so every intent is declared here and a `when` over it can be exhaustive without an else
 * branch.
 */
sealed class ConversationsViewModelIntent {
    /**
     * Fetch the comments feed for the given [key].
     */
    data class FetchFeed(
        val key: FeedFilterKey
    ) : ConversationsViewModelIntent()

    /**
     * Carries no key or page, so what to load next is not given by the intent itself.
     */
    data object LoadMore : ConversationsViewModelIntent()

    /**
     * Retry a failed feed fetch.
     */
    data object Retry : ConversationsViewModelIntent()

    /**
     * Expand the thread of the comment passed in commentId.
     */
    data class CommentExpanded(
        val commentId: Long,
        val threadId: Long?
    ) : ConversationsViewModelIntent()

    /**
     * Flag a comment passed in commentId.
     */
    data class FlagComment(
        val commentId: Long,
        val flagOption: String
    ) : ConversationsViewModelIntent()

    /**
     * Confirm a pending flag action.
     */
    data object ConfirmFlagComment : ConversationsViewModelIntent()

    /**
     * Recommend or un-recommend a comment passed in commentId.
     *
     * If [recommended] is true then the user wants to recommend it, if it's false then they want to un-recommend it.
     */
    data class RecommendComment(
        val commentId: Long,
        val threadId: Long?,
        val recommended: Boolean
    ) : ConversationsViewModelIntent()

    /**
     * The feedback entry was clicked.
     */
    data object FeedbackClicked : ConversationsViewModelIntent()

    /**
     * pathway, an analytics type, records how the panel was reached.
     */
    data class OpenCommentsPanelRequested(
        val commentId: Long,
        val threadId: Long?,
        val pathway: CommentPanelPathway
    ) : ConversationsViewModelIntent()

    /**
     * Carries both storyUrl and storyUri as separate strings.
     */
    data class BlockImpressed(
        val commentId: Long,
        val threadId: Long?,
        val storyUrl: String,
        val storyUri: String
    ) : ConversationsViewModelIntent()

    data class ArticleClicked(
        val commentId: Long,
        val storyUrl: String,
        val storyUri: String
    ) : ConversationsViewModelIntent()

    /**
     * articleData may be null, so any handler of this intent has to accept a null selection.
     */
    data class SelectArticleComments(val articleData: ArticleData?) : ConversationsViewModelIntent()
}
