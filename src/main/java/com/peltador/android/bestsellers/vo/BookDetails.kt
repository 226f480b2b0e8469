/*
 * Moshi-parsed book fields; the contributor key fills author, and description and image may be
 * null.
 */
package com.peltador.android.bestsellers.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookDetails(
    @Json(name = "title") val title: String,
    @Json(name = "contributor") val author: String,
    @Json(name = "description") val summary: String?,
    @Json(name = "book_image") val imageURL: String?
)
