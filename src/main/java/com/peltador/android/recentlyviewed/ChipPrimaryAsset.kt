package com.peltador.android.recentlyviewed

import com.peltador.android.api.cms.AssetUtils
import kotlinx.serialization.Serializable

/**
 * Serialized data without published still decodes, as 0; uri is private, so reads go through
 * getUri.
 */
@Serializable
data class ChipPrimaryAsset(
    private val uri: String?,
    val url: String,
    val displayName: String,
    val imageUrl: String?,
    private val summary: String,
    val assetType: String,
    val sectionName: String,
    private val subSectionName: String,
    private val tone: String,
    private val kicker: String?,
    val published: Long = 0
) {
    // Falls back to a URI built from the url and asset type when none was stored.
    fun getUri(): String = uri ?: AssetUtils.generateUri(url, assetType)
}
