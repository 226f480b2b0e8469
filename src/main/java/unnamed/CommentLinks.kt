package unnamed

import android.net.Uri

/** Links to one comment of an article. */
object CommentLinks {
    /** The query parameter that names the comment in a comment link. */
    const val COMMENT_ID_PARAMETER = "commentID"

    /** The article's web address [articleUrl] with the comment [commentId] as a query parameter. */
    fun buildUri(articleUrl: String, commentId: Long): String =
        Uri.parse(articleUrl).buildUpon()
            .appendQueryParameter(COMMENT_ID_PARAMETER, commentId.toString())
            .build()
            .toString()
}
