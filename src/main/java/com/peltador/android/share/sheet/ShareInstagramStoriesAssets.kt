package com.peltador.android.share.sheet

import com.squareup.moshi.JsonClass

/**
 * The Instagram story assets a share link points to, as the asset JSON holds them: the two images
 * as data URIs (base64 after the first comma) and the background gradient's two colours as hex
 * strings.
 */
@JsonClass(generateAdapter = true)
data class ShareInstagramStoriesAssets(
    val images: Images,
    val colors: Colors,
) {
    @JsonClass(generateAdapter = true)
    data class Images(
        val background: String?,
        val sticker: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Colors(
        val top: String?,
        val bottom: String?,
    )
}
