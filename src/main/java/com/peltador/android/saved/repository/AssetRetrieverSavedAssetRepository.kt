package com.peltador.android.saved.repository

import com.peltador.android.api.cms.Asset
import com.peltador.android.assetretriever.AssetRequest
import com.peltador.android.assetretriever.AssetRetriever
import unnamed.CacheOptions
import unnamed.Saveable
import unnamed.SavedSyncClient
import unnamed.SubauthClient

/**
 * [SavedSyncClient] over the asset retriever: adding a saved item retrieves its asset into the
 * signed-in user's saved cache (so a failed retrieval stops the add), and a saved item's asset is
 * read through the same cache. The reading list itself is changed through ReadingListRepository.
 */
class AssetRetrieverSavedAssetRepository(
    private val assetRetriever: AssetRetriever,
    private val userSession: SubauthClient,
) : SavedSyncClient {

    private fun cacheOptions() = CacheOptions(assetId = SAVED_ASSET_ID, userId = userSession.userId())

    override suspend fun add(saveable: Saveable) {
        fetchAsset(saveable)
    }

    /**
     * The retriever keeps no per-item entry to drop: the cached copy goes with the user's saved
     * cache (CacheCleaner.clearUserCache).
     */
    override suspend fun delete(saveable: Saveable) = Unit

    override suspend fun fetchAsset(saveable: Saveable): Asset =
        assetRetriever.retrieve(AssetRequest.AssetRequestBuilder(saveable.uri), null, arrayOf(cacheOptions()))

    companion object {
        /** The asset id that LowLevelOperations also tags saved assets with. */
        const val SAVED_ASSET_ID = "SAVED"
    }
}
