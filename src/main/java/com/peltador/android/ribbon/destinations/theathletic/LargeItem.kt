/*
 * Holds a large theathletic item's summary, image, credit, links and headline, serializable and
 * exposing tracking fields via TrackableItem. Companion invoke builds it from renamed arguments;
 * toArticleItem converts it to an ArticleItem.
 */
package com.peltador.android.ribbon.destinations.theathletic

import kotlinx.serialization.Serializable
import unnamed.TrackableItem

/**
 * Serialized keys use the constructor names such as summary, imageUrl and url; the tracking fields
 * default to null, so input may omit them.
 */
@Serializable
data class LargeItem(
    val summary: String,
    val imageUrl: String?,
    val credit: String?,
    override val uri: String,
    override val url: String?,
    val headline: String,
    override val et2ModuleLabel: String? =  null,
    override val et2ElementLabel: String? =  null,
    override val trackingParams: Map<String, String>? = null
): TrackableItem {
    /**
     * invoke passes arguments by position, so description becomes summary and assetId becomes url;
     * reordering constructor parameters would silently swap same-typed strings.
     */
    companion object {
        /** The view model's form: the image, description and asset id under their first-commit names. */
        operator fun invoke(
            imgUrl16x9: String?,
            description: String,
            credit: String?,
            uri: String,
            assetId: String?,
            headline: String,
            et2ModuleLabel: String? = null,
            et2ElementLabel: String? = null,
            trackingParams: Map<String, String>? = null,
        ) = LargeItem(description, imgUrl16x9, credit, uri, assetId, headline, et2ModuleLabel, et2ElementLabel, trackingParams)

        /**
         * Drops summary, carries every other field by name, and is callable only with the
         * companion in scope.
         */
        fun LargeItem.toArticleItem() = ArticleItem(
            imageUrl = imageUrl,
            credit = credit,
            uri = uri,
            url = url,
            headline = headline,
            et2ModuleLabel = et2ModuleLabel,
            et2ElementLabel = et2ElementLabel,
            trackingParams = trackingParams,
        )
    }
}
