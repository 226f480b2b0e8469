package com.peltador.android.comments.data.remote.getallcomments

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.peltador.android.comments.data.graphql.PageResult

/**
 * A fetched page as a paging result: its comments, keyed onward by the page's cursor while more
 * pages follow; a failed fetch becomes [LoadResult.Error].
 */
fun Result<PageResult>.mapCatchingLoadResult(params: LoadParams<String>): LoadResult<String, Comment> =
    fold(
        onSuccess = { page ->
            LoadResult.Page(
                data = page.comments,
                prevKey = null,
                nextKey = page.endCursor.takeIf { page.hasNextPage },
            )
        },
        onFailure = { LoadResult.Error(it) },
    )
