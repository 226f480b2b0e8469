package com.peltador.android.ribbon.destinations.theathletic

import kotlinx.serialization.Serializable
import unnamed.TrackableItem

/**
 * Only uri and headline are required; the tracking fields default to null when absent.
 */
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
) : TrackableItem
