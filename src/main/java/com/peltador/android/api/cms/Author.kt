/*
 * Carries one optional author name; Gson reads it from the title_case_name key.
 */
package com.peltador.android.api.cms

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
        @SerializedName("title_case_name")
        val authorName: String? = null
)
