/*
 * Models an article's hybrid content and the nested JSON shapes of its crops, images and
 * resources, which Moshi reads through generated adapters. Every field has a default, so an absent
 * field keeps it.
 */
package com.peltador.android.api.cms

import com.squareup.moshi.JsonClass

data class Article(
    val hybridContent: HybridContent? = null,
    val isHybrid: Boolean = false,
) {
    @JsonClass(generateAdapter = true)
    data class HybridContent(
        val target: String? = null,
        val contents: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class Crop(
        val target: String? = null,
        val minViewportWidth: Int = 0,
    )

    @JsonClass(generateAdapter = true)
    data class Image(
        val crops: List<Crop>? = null,
    )

    @JsonClass(generateAdapter = true)
    data class Resource(
        val name: String? = null,
        val target: String? = null,
        val required: Boolean? = null,
    )
}
