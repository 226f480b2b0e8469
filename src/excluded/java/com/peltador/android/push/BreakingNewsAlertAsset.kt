/*
 * Adapts a BreakingNewsAlert into an Asset: an AssetData built once from the alert's id, uri and
 * upper-cased label answers delegated members, while title, URL and modification time are read
 * from the alert on each access.
 */
package com.peltador.android.push

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AssetData

import java.io.Serializable
import java.util.Locale

// Everything not overridden here is answered by the wrapped AssetData.
class BreakingNewsAlertAsset private constructor(private val bna: BreakingNewsAlert,
                                                 private val assetData: AssetData = AssetData(
                                                         assetId = bna.assetId,
                                                         assetType = ASSET_TYPE,
                                                         uri = bna.uri,
                                                         label = bna.label!!.toUpperCase(Locale.getDefault())))
    : Asset by assetData, Serializable {

    /**
     * A null title or URL on the alert becomes an empty string.
     */
    override val displayTitle: String get() = bna.displayTitle ?: ""
    override val urlOrEmpty: String get() = bna.url ?: ""
    override val realLastModified: Long get() = bna.realLastModified

    val notificationHashCode: Int get() = bna.notificationHashCode()

    companion object {
        private const val serialVersionUID = 1L
        private var ASSET_TYPE: String = "bna"

        // This is the only way to construct one. The default AssetData is built here, so an alert
        // with a null label throws.
        fun fromBreakingNewsAlert(bna: BreakingNewsAlert) = BreakingNewsAlertAsset(bna)
    }

}
