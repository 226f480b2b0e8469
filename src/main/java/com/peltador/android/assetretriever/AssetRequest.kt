package com.peltador.android.assetretriever

import android.content.Intent

/**
 * Names one asset for the asset retriever: by its URI (the canonical form the repository files assets
 * under), by its web URL, or by its numeric id. Equal requests name the same stored asset.
 */
sealed class AssetRequest {

    /** The asset with this URI. */
    data class AssetRequestBuilder(val uri: String) : AssetRequest()

    /** The asset published at this URL. */
    data class UrlIdentifier(val url: String) : AssetRequest()

    /** The asset with this numeric id. */
    data class IdIdentifier(val id: Long) : AssetRequest()

    companion object {
        private const val EXTRA_ASSET_URI = "com.peltador.android.extra.ASSET_URI"
        private const val EXTRA_ASSET_URL = "com.peltador.android.extra.ASSET_URL"
        private const val EXTRA_ASSET_ID = "com.peltador.android.extra.ASSET_ID"
        private const val NO_ID = -1L

        /** By URL when there is one, else by id. */
        @JvmStatic
        fun from(assetId: Long?, assetUrl: String?): AssetRequest = when {
            !assetUrl.isNullOrBlank() -> UrlIdentifier(assetUrl)
            assetId != null && assetId != NO_ID -> IdIdentifier(assetId)
            else -> throw IllegalArgumentException("An asset request needs an id or a URL")
        }

        /** From the asset extras of an intent: the URI first, then the URL (an extra, else the intent's data), then the id. */
        @JvmStatic
        fun fromIntent(intent: Intent): AssetRequest {
            val uri = intent.getStringExtra(EXTRA_ASSET_URI)
            if (!uri.isNullOrBlank()) {
                return AssetRequestBuilder(uri)
            }
            val url = intent.getStringExtra(EXTRA_ASSET_URL) ?: intent.dataString
            val id = intent.getLongExtra(EXTRA_ASSET_ID, NO_ID)
            return from(id.takeIf { it != NO_ID }, url)
        }
    }
}
