/*
 * Models each kind of content a hybrid screen can show as an immutable case of one sealed
 * interface, with every case carrying a shared CommonData of launch flags. The interface's getters
 * read those flags from commonData, so callers can use them without knowing the concrete case.
 * Cases backed by CMS content implement HasAsset, and cases with a load address implement HasUrl.
 * resolvedUrl and hybridType branch on these types to derive a load address and a tracking
 * category.
 */
package com.peltador.android

import com.peltador.android.api.cms.ArticleAsset
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AudioAsset
import com.peltador.android.api.cms.InteractiveAsset
import com.peltador.android.api.cms.LegacyCollectionAsset
import com.peltador.android.performancetrackerclientphoenix.event.base.HybridType
import unnamed.JsInterface

sealed interface HybridItem {
    data class CommonData(
        val startUrl: String?,
        val overrideMeter: Boolean,
        val deepLink: Boolean,
        val forceLoadInApp: Boolean,
        val allowOfflineLinking: Boolean,
        val meterAccessException: String?,
    ) {}
    val commonData: CommonData

    val startUrl: String?
        get() = commonData.startUrl

    val overrideMeter: Boolean
        get() = commonData.overrideMeter

    val deepLink: Boolean
        get() = commonData.deepLink

    /**
     * startUrl wins whenever it is non-null. Only a null startUrl falls back to the asset's url,
     * and a case without an asset then yields null.
     */
    val resolvedUrl: String?
        get() = startUrl ?: (this as? HasAsset)?.asset?.url

    /**
     * Yields null for cases that do not implement HasAsset: Today, EmbeddedInteractive and Web.
     */
    val asset: Asset?
        get() = (this as? HasAsset)?.asset

    val allowOfflineLinking: Boolean
        get() = commonData.allowOfflineLinking

    val forceLoadInApp: Boolean
        get() = commonData.forceLoadInApp

    /**
     * Audio, Video, Media and Blank match no branch and report Unknown. Web and
     * StandaloneLegacyCollection are counted as Interactive.
     */
    val hybridType: HybridType
        get() = when (this) {
            is Today -> HybridType.Today
            is HybridArticle -> HybridType.Article
            is StandaloneInteractive,
            is EmbeddedInteractive,
            is StandaloneLegacyCollection,
            is Web -> HybridType.Interactive
            else -> HybridType.Unknown
        }

    /**
     * By default, offline linking is allowed, every other flag is off and there is no meter
     * exception.
     */
    data class Today(
        val html: String?,
        override val commonData: CommonData = CommonData(
            startUrl = "",
            overrideMeter = false,
            deepLink = false,
            forceLoadInApp = false,
            allowOfflineLinking = true,
            meterAccessException = null,
        ),
    ) : HybridItem

    /**
     * Narrows asset to non-null, so the base getter's safe cast always finds a value for these
     * cases.
     */
    interface HasAsset : HybridItem {
        override val asset: Asset
    }

    interface HasUrl : HybridItem {
        val url: String
    }

    data class HybridArticle(
        override val commonData: CommonData,
        override val asset: ArticleAsset,
        val loadingTimestamp: Long,
    ) : HasAsset

    data class Audio(
        override val commonData: CommonData,
        override val asset: AudioAsset,
    ) : HasAsset

    data class StandaloneInteractive(
        override val commonData: CommonData,
        override val asset: InteractiveAsset,
        val loadingTimestamp: Long,
    ) : HasAsset,
        HasUrl {
        override val url: String
            get() = startUrl ?: asset.url
    }

    data class StandaloneLegacyCollection(
        override val commonData: CommonData,
        override val asset: LegacyCollectionAsset,
        val loadingTimestamp: Long,
    ) : HasAsset,
        HasUrl {
        /**
         * Unlike StandaloneInteractive and Video, this ignores startUrl and always uses the
         * asset's url.
         */
        override val url: String
            get() = asset.url
    }

    data class Video(
        override val commonData: CommonData,
        val uri: String?,
        val loadingTimestamp: Long,
        val isInjectHybridConfig: Boolean,
        override val asset: Asset,
    ) : HasAsset,
        HasUrl {
        override val url: String
            get() = startUrl ?: asset.url
    }

    /**
     * Carries inline html and an optional JS bridge but no asset, so resolvedUrl depends only on
     * startUrl.
     */
    data class EmbeddedInteractive(
        val html: String,
        val jsInterface: JsInterface?,
        override val commonData: CommonData,
    ) : HybridItem

    data class Web(
        override val commonData: CommonData,
        val uri: String?,
        val loadingTimestamp: Long,
        val isInjectHybridConfig: Boolean,
    ) : HasUrl {
        /**
         * Web has no asset to fall back on, so startUrl must be set before url is read. A null
         * startUrl makes this getter throw.
         */
        override val url: String
            get() = startUrl!!
    }

    data class Media(
        override val commonData: CommonData,
        override val asset: Asset,
    ) : HasAsset

    data class Blank(
        override val commonData: CommonData,
        override val asset: Asset,
    ) : HasAsset
}
