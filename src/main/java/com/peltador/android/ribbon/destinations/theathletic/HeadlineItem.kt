package com.peltador.android.ribbon.destinations.theathletic

import kotlinx.serialization.Serializable
import unnamed.TrackableItem

/**
 * uri and headline have no defaults, so decoding fails when either key is absent.
 */
@Serializable
data class HeadlineItem(
    override val uri: String,
    override val url: String?,
    val headline: String,
    override val et2ModuleLabel: String? = null,
    override val et2ElementLabel: String? = null,
    override val trackingParams: Map<String, String>? = null,
) : TrackableItem
