package com.peltador.android.home.domain.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardImage(
    val caption: String?,
    val credit: String,
    val crops: Map<String, CardCrop>
) : CardMedia() {

    /** The caption under the name the card-asset mappers read it by. */
    val captionText: String? get() = caption

    /**
     * Returns the crop for the first listed key found in crops, or null when none match.
     */
    fun findFirstCrop(vararg cropsToUse: String) = cropsToUse
        .mapNotNull { crops[it] }
        .firstOrNull()
}
