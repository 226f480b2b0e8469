package com.peltador.android.comments.data.remote.getallcomments

interface GetAllCommentsPagingSourceFactory {

    /**
     * Builds a paging source over all of one article's comments in the given sort order; replies
     * may be null.
     */
    fun create(
        articleUri: String,
        sortingOption: String,
        replies: Int?,
        enableCommentsNode: Boolean
    ): GetAllCommentsPagingSource
}
