/*
 * Adds full-length video links to a media item by looking them up on the item's parent article.
 * Any step that cannot go ahead returns the item as it is, so callers always get a usable item.
 * When the config is off, both links are cleared instead.
 */
package com.peltador.android.media.audio.video

import com.peltador.android.api.cms.ArticleAsset
import com.peltador.android.assetretriever.AssetRequest
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.media.common.NYTMediaItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.FullLengthVideoConfig
import unnamed.Logger
import com.peltador.android.utils.NetworkStatus

class FullLengthVideoResolver(
    private val assetRetriever: AssetRetriever,
    private val featureFlags: NetworkStatus,
    private val config: FullLengthVideoConfig
) {

    suspend fun withFullLengthVideo(item: NYTMediaItem): NYTMediaItem {
        if (!config.isEnabled()) return item.copy(fullLengthVideoUri = null, fullLengthBitmovinUrl = null)
        // An item that already has the URL is returned unchanged, with no lookup.
        if (item.fullLengthBitmovinUrl != null) return item
        if (!featureFlags.isConnected()) return item
        val parentUri = item.parentAssetUri ?: return item
        if (parentUri.isBlank()) return item

        // The lookup is capped at 1000 ms. A timeout, a caught error or an asset that is not an
        // ArticleAsset gives null, and the original item is returned.
        val parentAsset = withTimeoutOrNull(1000L) {
            try {
                val request = AssetRequest.AssetRequestBuilder(parentUri)
                assetRetriever.retrieveAsset(request, null) as? ArticleAsset
            } catch (e: CancellationException) {
                // Rethrowing cancellation lets withTimeoutOrNull turn its own timeout into null
                // and keeps outer cancellation working.
                throw e
            } catch (e: Exception) {
                Logger.logInfoWithArgs(e, "Failed to resolve parent article for full-length video: $parentUri")
                null
            }
        } ?: return item

        // Only the URL is required. fullLengthVideoUri is copied as is, even when it is null.
        val fullLengthVideoUrl = parentAsset.fullLengthVideoUrl ?: return item

        return item.copy(
            fullLengthVideoUri = parentAsset.fullLengthVideoUri,
            fullLengthBitmovinUrl = fullLengthVideoUrl
        )
    }
}
