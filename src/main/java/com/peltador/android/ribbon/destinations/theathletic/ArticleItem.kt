/*
 * Serializable article entry with an image, credit and headline, plus the uri, url, labels and
 * tracking parameters it overrides from TrackableItem.
 */
package com.peltador.android.ribbon.destinations.theathletic

import kotlinx.serialization.Serializable
import unnamed.TrackableItem

@Serializable
data class ArticleItem(
    val imageUrl: String?,
    val credit: String?,
    override val uri: String,
    override val url: String?,
    val headline: String,
    override val et2ModuleLabel: String? = null,
    override val et2ElementLabel: String? = null,
    override val trackingParams: Map<String, String>? = null
) : TrackableItem {
    /**
     * Named calls such as ArticleItem(imgUrl16x9 = ..., assetId = ...) resolve here; arguments are
     * passed on positionally, so imgUrl16x9 fills imageUrl and assetId fills url.
     */
    companion object {
        /** The view model's form: the image and the asset id (its url) under their first-commit names. */
        operator fun invoke(
            imgUrl16x9: String?,
            credit: String?,
            uri: String,
            assetId: String?,
            headline: String,
            et2ModuleLabel: String? = null,
            et2ElementLabel: String? = null,
            trackingParams: Map<String, String>? = null,
        ) = ArticleItem(imgUrl16x9, credit, uri, assetId, headline, et2ModuleLabel, et2ElementLabel, trackingParams)
    }
}
