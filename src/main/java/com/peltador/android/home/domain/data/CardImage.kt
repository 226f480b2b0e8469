/*
 * Holds an image's caption, credit and named crops; findFirstCrop returns the first requested crop
 * present, else null.
 */
package com.peltador.android.home.domain.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardImage(
    val caption: String?,
    val credit: String,
    val crops: Map<String, CardCrop>
) : CardMedia() {

    fun findFirstCrop(vararg cropsToUse: String) = cropsToUse
        .mapNotNull { crops[it] }
        .firstOrNull()
}
