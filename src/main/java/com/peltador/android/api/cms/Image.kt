/*
 * An image with an optional caption, credit and set of named crops, where each crop is a size
 * rendition that may be missing.
 */
package com.peltador.android.api.cms

import com.google.gson.annotations.SerializedName

data class Image(
    val caption: Caption? = null,
    @SerializedName("crops") val crop: ImageCrop? = null,
    val credit: String? = null,
) {
    /**
     * Same value as crop, which Gson fills from the JSON key crops through its SerializedName.
     */
    val crops: ImageCrop? get() = crop

    /**
     * One optional ImageDimension per rendition name; a rendition the feed leaves out stays null.
     */
    data class ImageCrop(
        val articleInline: ImageDimension? = null,
        val articleLarge: ImageDimension? = null,
        val popup: ImageDimension? = null,
        val jumbo: ImageDimension? = null,
        val superJumbo: ImageDimension? = null,
        val thumbLarge: ImageDimension? = null,
        val mediumThreeByTwo225: ImageDimension? = null,
        val mediumThreeByTwo210: ImageDimension? = null,
        val videoSixteenByNine1050: ImageDimension? = null,
        val mediumThreeByTwo440: ImageDimension? = null,
        val smallSquare168: ImageDimension? = null,
        val square320: ImageDimension? = null,
        val square640: ImageDimension? = null,
        val master675: ImageDimension? = null,
        val master768: ImageDimension? = null,
        val master1050: ImageDimension? = null,
    )
}
