/*
 * Series data with two optional names, null when absent from JSON.
 */
package com.peltador.android.api.cms

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentSeries(
    val name: String? = null,
    val displayName: String? = null
)
