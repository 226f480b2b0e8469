/*
 * Holds one addendum record for a CMS asset, read from JSON with the snake_case keys in its
 * SerializedName annotations. body has no annotation, so it maps to a key named body.
 */
package com.peltador.android.api.cms

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Addendum(
        @SerializedName(value = "data_id") val assetId: String,
        @SerializedName(value = "addendum_type") val type: String,
        @SerializedName(value = "publication_date") val publicationDate: Long,
        @SerializedName(value = "is_error_fixed_in_article") val correctionFlag: Boolean,
        val body: String
)
