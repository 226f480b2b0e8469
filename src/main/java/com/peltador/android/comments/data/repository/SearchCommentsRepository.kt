/*
 * Passes a comment search straight through to SearchAllCommentsDataSource and adds no logic of its
 * own.
 */
package com.peltador.android.comments.data.repository

import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.searchcomments.SearchAllCommentsDataSource
import com.peltador.android.comments.data.type.CommunitySearchCommentsInputOrderBy

class SearchCommentsRepository(
        private val searchAllCommentsDataSource: SearchAllCommentsDataSource
) {
    /**
     * Forwards all four arguments unchanged and returns the data source's Result as it is. When
     * the caller gives only the article and term, includeReplies is sent as false and orderBy as
     * null.
     */
    suspend fun searchComments(articleUri: String,
                               searchTerm: String,
                               includeReplies: Boolean = false,
                               orderBy: CommunitySearchCommentsInputOrderBy? = null) : Result<List<Comment>> {
        return searchAllCommentsDataSource.searchComments(articleUri, searchTerm, includeReplies, orderBy)
    }
}
