/*
 * Serves saved assets for one subsection to the Paging library, one page at a time. Pages are
 * numbered from 1, and each one reads a fixed window of twenty assets from the saved manager
 * before keeping only audio or only non-audio items.
 */
package com.peltador.android.saved

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import unnamed.AssetWithDate
import unnamed.Logger

class NativeSavedManagerPagingSource(
    private val savedManager: SavedManager,
    private val subSectionId: String
) : PagingSource<Int, AssetWithDate>() {

    override fun getRefreshKey(state: PagingState<Int, AssetWithDate>): Int? {
        val anchor = state.anchorPosition ?: return null
        val closest = state.closestPageToPosition(anchor) ?: return null
        // Recovers the page holding the anchor from a neighbouring key. For example, prevKey 2
        // gives 3, and nextKey 4 also gives 3.
        return closest.prevKey?.plus(1) ?: closest.nextKey?.minus(1)
    }

    override suspend fun load(pageParams: LoadParams<Int>): LoadResult<Int, AssetWithDate> {
        return try {
            val page = pageParams.key ?: 1
            val pageSize = 20
            // Converts the 1-based page to an offset, so page 3 starts at index 40.
            val fromIndex = (page - 1) * pageSize
            val assets = savedManager.getAssetsWithDate(fromIndex, pageSize)
            val response =
            // "__all__" returns every saved asset without filtering
                if (subSectionId == "__all__") {
                    assets
                } else if (subSectionId == NativeSubSection.AUDIO.id) {
                    // Filtering happens after the fetch, so a page may hold fewer than twenty
                    // items, or none, while paging continues.
                    assets.filter { it.asset.isPodcastEpisode || it.asset.assetType == "audio" }
                } else {
                    assets.filterNot { it.asset.isPodcastEpisode || it.asset.assetType == "audio" }
                }
            // Paging ends only when the unfiltered page is empty
            LoadResult.Page(data = response, null,
                nextKey = if (assets.isEmpty()) null else page + 1)
        } catch (e: Exception) {
            // Failures become an Error result for Paging to surface instead of being thrown.
            Logger.error(e, "Failed to get more subsection assets")
            LoadResult.Error(e)
        }
    }
}
