/*
 * Serializable show record with name, links, optional summary, promo image and a featured flag.
 */
package com.peltador.android.listen.data.remote.models.show

import com.peltador.android.api.cms.PromoImage
import kotlinx.serialization.Serializable

/**
 * When decoded input omits isFeatured, it falls back to false.
 */
@Serializable
data class ShowApiWrap(
    val name: String,
    val uri: String,
    val url: String,
    val summary: String?,
    val image: PromoImage,
    val isFeatured: Boolean = false
)
