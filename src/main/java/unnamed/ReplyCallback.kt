package unnamed

/**
 * Asked to reply to a comment: the article's title or URI, the name of the commenter replied to,
 * and the id of the comment that becomes the reply's parent.
 */
fun interface ReplyCallback {
    fun onReply(articleTitle: String?, replyToUserName: String?, parentCommentId: Long)
}
