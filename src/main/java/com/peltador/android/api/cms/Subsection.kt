/*
 * Holds a subsection's optional display name and content; Moshi generates its JSON adapter.
 */
package com.peltador.android.api.cms

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subsection(
    @SerializedName("display_name")
    val displayName: String?,
    val content: String?
)
