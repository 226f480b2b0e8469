/*
 * Models one post within a homepage section, mapping snake_case JSON keys to Kotlin properties
 * through SerialName.
 */
package com.peltador.android.api.retrofit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("posts")
@Serializable
data class Post(
    val id: Long?,
    val name: String = "",
    val byline: String?,
    @SerialName("cooking_time") val cookingTime: String?,
    @SerialName("image_crops") val imageCrops: List<ImageCrop>?,
    @SerialName("image_credit") val credit: String?,
    val summary: String?,
    val url: String = "",
    @SerialName("avg_rating") val avgRating: Double?,
    @SerialName("num_ratings") val numRatings:Int?,
    @SerialName("post_type") val postType: String,
    val cards: List<ServiceResponseCard>?
)
