/*
 * Serializable headline entry holding uri, optional url, headline text and the TrackableItem
 * tracking fields.
 */
package com.peltador.android.ribbon.destinations.theathletic

import kotlinx.serialization.Serializable
import unnamed.TrackableItem

/**
 * Tracking fields default to null, so decoding may omit them; url has no default and must be
 * present.
 */
@Serializable
data class HeadlineItem(
    override val uri: String,
    override val url: String?,
    val headline: String,
    override val et2ModuleLabel: String? = null,
    override val et2ElementLabel: String? = null,
    override val trackingParams: Map<String, String>? = null,
) : TrackableItem {
    /**
     * Positional calls resolve to the constructor; only a call naming assetId reaches invoke.
     */
    companion object {
        /** The view model's form: the asset id (its url) under its first-commit name. */
        operator fun invoke(
            uri: String,
            assetId: String?,
            headline: String,
            et2ModuleLabel: String? = null,
            et2ElementLabel: String? = null,
            trackingParams: Map<String, String>? = null,
        ) = HeadlineItem(uri, assetId, headline, et2ModuleLabel, et2ElementLabel, trackingParams)
    }
}
