/*
 * Contract for building a reporter-replies paging source from an article URI, an optional reply
 * count and a node flag.
 */
package com.peltador.android.comments.data.remote.getreporterreplies

interface GetReportersRepliesPagingSourceFactory {

    fun create(
        articleUri: String,
        replies: Int?,
        enableCommentsNode: Boolean
    ): GetReportersRepliesPagingSource
}
