package com.peltador.android.comments.mvi.comments.viewmodel

/**
 * What the reader asked the comments screen to do. Actions carrying no data are single shared
 * objects; the flag confirmations say whether they came from a reply thread.
 */
sealed class CommentsIntent {
    object ViewComments : CommentsIntent()

    object Refresh : CommentsIntent()

    object DismissErrorMessage : CommentsIntent()

    data class CloseComments(
        val moduleContext: String?,
        val elementUri: String?,
    ) : CommentsIntent()

    data class CommentTabChanged(
        val commentTab: CommentTab,
    ) : CommentsIntent()

    data class SortOptionChanged(
        val sortingOption: SortingOption,
    ) : CommentsIntent()

    data class GetAllReplies(
        val commentID: Long,
    ) : CommentsIntent()

    data class GetCommentThread(
        val commentId: Long,
    ) : CommentsIntent()

    data class GetCommentThreadReplies(
        val commentId: Long,
    ) : CommentsIntent()

    data class FlagComment(
        val commentID: Long,
        val flagOption: String,
        val isReplyThread: Boolean = false,
    ) : CommentsIntent()

    data class FlagReply(
        val commentID: Long,
        val replyID: Long,
        val flagOption: String,
        val isReplyThread: Boolean = false,
    ) : CommentsIntent()

    data class ConfirmFlagComment(
        val isReplyThread: Boolean = false,
    ) : CommentsIntent()

    data class DismissFlagComment(
        val isReplyThread: Boolean = false,
    ) : CommentsIntent()

    data class RecommendComment(
        val commentID: Long,
        val recommended: Boolean,
    ) : CommentsIntent()

    data class RecommendReply(
        val commentID: Long,
        val replyID: Long,
        val recommended: Boolean,
    ) : CommentsIntent()

    /**
     * What a thread's expand control does: open all replies of a comment, open only some of them,
     * fold them, or nothing.
     */
    sealed class ExpandAction : CommentsIntent() {
        data class ExpandAll(
            val commentId: Long,
            val depth: Int,
        ) : ExpandAction()

        data class ExpandSelected(
            val commentId: Long,
            val commentIds: List<Long>,
        ) : ExpandAction()

        data class CollapseAll(
            val commentId: Long,
        ) : ExpandAction()

        object NoAction : ExpandAction()
    }
}
