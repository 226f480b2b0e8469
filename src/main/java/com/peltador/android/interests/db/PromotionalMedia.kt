package com.peltador.android.interests.db

import kotlinx.serialization.Serializable

/** The promotional image of a column or newsletter: its crop and the crop's rendition. */
@Serializable
data class PromotionalMedia(
    val imageCrop: ImageCrop?,
) {
    @Serializable
    data class ImageCrop(
        val imageDimension: ImageDimension?,
    )

    @Serializable
    data class ImageDimension(
        val url: String?,
    )
}
