package com.peltador.android.saved

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import unnamed.Logger

private const val PAGE_SIZE = 20

class SavedManagerPagingSource (private val savedManager: SavedManager):
    PagingSource<Int, Asset>() {
    override fun getRefreshKey(state: PagingState<Int, Asset>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
                ?: state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
        }
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Asset> {
        return try {
            // Start refresh at page 1 if undefined.
            val nextPageNumber = params.key ?: 1
            // Pages are 1-based, so page 3 gives offset (3 - 1) * 20 = 40 and reads assets 40 to
            // 59.
            val offset = (nextPageNumber - 1) * PAGE_SIZE
            val response = savedManager.getAssetsWithDate(offset, PAGE_SIZE)
            // prevKey is null, so loading only moves forward from the first key; nextKey is null
            // once an empty page comes back.
            LoadResult.Page(
                data = response,
                prevKey = null,
                nextKey = if (response.isEmpty()) null else nextPageNumber + 1
            )
        } catch (e: Exception) {
            Logger.error(e, "Failed to get more assets")
            LoadResult.Error(e)
        }
    }
}
