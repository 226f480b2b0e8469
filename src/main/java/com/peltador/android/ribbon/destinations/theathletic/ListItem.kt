/*
 * Holds a list entry's image, optional summary, links and headline, serializable and tracked
 * through TrackableItem, with a companion invoke taking renamed arguments.
 */
package com.peltador.android.ribbon.destinations.theathletic

import kotlinx.serialization.Serializable
import unnamed.TrackableItem

/**
 * Unlike LargeItem, summary is nullable and defaults to null, and there is no credit field.
 */
@Serializable
data class ListItem(
    val imageUrl: String?,
    val summary: String? = null,
    override val uri: String,
    override val url: String?,
    val headline: String,
    override val et2ModuleLabel: String? =  null,
    override val et2ElementLabel: String? =  null,
    override val trackingParams: Map<String, String>? = null
): TrackableItem {
    /**
     * Positional mapping here sends imgUrl16x9 to imageUrl, description to summary and assetId to
     * url, so constructor order must stay aligned.
     */
    companion object {
        /** The view model's form: the image, description and asset id under their first-commit names. */
        operator fun invoke(
            imgUrl16x9: String?,
            description: String?,
            uri: String,
            assetId: String?,
            headline: String,
            et2ModuleLabel: String? = null,
            et2ElementLabel: String? = null,
            trackingParams: Map<String, String>? = null,
        ) = ListItem(imgUrl16x9, description, uri, assetId, headline, et2ModuleLabel, et2ElementLabel, trackingParams)
    }
}
