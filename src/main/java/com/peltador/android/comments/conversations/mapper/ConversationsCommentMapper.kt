package com.peltador.android.comments.conversations.mapper

import com.peltador.android.comments.conversations.model.ArticleData
import com.peltador.android.comments.conversations.model.ConversationsCommentUiData
import com.peltador.android.comments.data.remote.conversations.ThreadFeedEdge
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.commenterLocation
import com.peltador.android.comments.data.remote.getallcomments.commenterTime
import com.peltador.android.comments.mvi.mapper.CommentMapper
import com.peltador.android.comments.mvi.mapper.map
import com.peltador.android.comments.mvi.model.CommentColorUi
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import com.peltador.android.comments.ui.util.normalizeCommentParagraphBreaks

import kotlinx.collections.immutable.toImmutableList

/**
 * Maps [ThreadFeedEdge] into [ConversationsCommentUiData] consumed by the conversations screen.
 */
object ConversationsCommentMapper : CommentMapper<ThreadFeedEdge, ConversationsCommentUiData> {

    /**
     * Builds one ArticleData from the thread info and attaches it to the root and every reply.
     */
    override fun map(
        data: ThreadFeedEdge,
        displayConfig: DisplayConfigUiModel,
    ): ConversationsCommentUiData {
        // Computed once per thread, so every node carries the same lastThreadUpdateTimestamp and
        // totalCommentCount.
        val articleData =
            ArticleData(
                headline = data.threadInfo.headline.orEmpty(),
                uri = data.threadInfo.uri,
                url = data.threadInfo.url,
                kicker = data.threadInfo.kicker,
                imageUrl = data.threadInfo.promoImage,
                sectionName = data.threadInfo.sectionName,
                storyline = data.threadInfo.storyline,
                totalCommentCount = data.threadInfo.totalCount,
                isCommentingOpened = data.threadInfo.isCommentingOpened,
                lastThreadUpdateTimestamp = latestReplyTimestamp(data.comments),
            )
        // Maps the root; replies are converted recursively inside toUiData.
        return data.comments.toUiData(articleData, displayConfig)
    }

    /**
     * Commenter time of the most recent comment in the thread, falling back to the root's own.
     */
    private fun latestReplyTimestamp(root: Comment): String = mostRecentInSubtree(root).commenterTime()

    /**
     * Returns the comment with the largest `commentID` anywhere in [root]'s subtree, or [root]
     * itself when it's already the freshest (or ties with its descendants).
     */
    private fun mostRecentInSubtree(root: Comment): Comment = root.replies.map(::mostRecentInSubtree).maxByOrNull { it.commentID }?.takeIf { it.commentID > root.commentID } ?: root

    /**
     * Strips a leading `@Parent` mention from [body] when [displayConfig]'s removeUsernameMentions
     * is true. Only strips when [parentUserDisplayName] is non-blank and the body literally starts with
     * `@<that name>` followed by a non-name boundary so we don't eat partial matches.
     */
    private fun stripLeadingParentMentionIfNeeded(
        body: String,
        parentUserDisplayName: String?,
        displayConfig: DisplayConfigUiModel,
    ): String {
        if (!displayConfig.removeUsernameMentions) return body
        // With a null or blank parent name there is nothing to match, so the body is kept as is.
        if (parentUserDisplayName.isNullOrBlank()) return body
        // Escaped so characters in display names such as '.' or '(' match literally instead of
        // acting as regex syntax.
        val escaped = Regex.escape(parentUserDisplayName)
        // For parent "Ann": "@Ann, thanks" becomes "thanks", while "@Anna hi" and "@Ann's point"
        // stay unchanged because a letter or apostrophe follows the name.
        val pattern = Regex("^@$escaped(?![\\p{L}\\p{N}_'\\-])[,:]?\\s*")
        // The pattern is anchored with ^, so only a mention at the very start is removed, never
        // one later in the body.
        return body.replace(pattern, "")
    }

    /**
     * Recursive: each reply is mapped with the same articleData and displayConfig, and recursion
     * depth follows the reply nesting depth.
     */
    private fun Comment.toUiData(
        articleData: ArticleData,
        displayConfig: DisplayConfigUiModel,
    ): ConversationsCommentUiData =
        ConversationsCommentUiData(
            articleData = articleData,
            displayConfig = displayConfig,
            id = commentID,
            parentId = parentID,
            replyToId = replyToID,
            commenterName = userDisplayName,
            commenterLocation = commenterLocation(),
            commenterTime = commenterTime(),
            // The leading `@Parent` mention is stripped before paragraph breaks are normalized.
            commentBody =
                normalizeCommentParagraphBreaks(
                    stripLeadingParentMentionIfNeeded(
                        body = commentBody,
                        parentUserDisplayName = parentUserDisplayName,
                        displayConfig = displayConfig,
                    ),
                ),
            isReporterReply = isReporterReply,
            isTimesPick = editorsSelection,
            avatarUrl = avatarURL,
            replyCount = replyCount,
            replies =
                replies
                    .map { it.toUiData(articleData, displayConfig) }
                    .toImmutableList(),
            depth = depth,
            expansionState = expansionState.map(),
            avatarColor =
                avatarColor?.let { palette ->
                    CommentColorUi(dark = palette.dark, light = palette.light)
                },
            threadLineColor =
                threadLineColor?.let { palette ->
                    CommentColorUi(dark = palette.dark, light = palette.light)
                },
            isRecommended = isRecommended,
            recommendations = recommendations,
            isFlagged = isCommentFlagged,
        )
}
