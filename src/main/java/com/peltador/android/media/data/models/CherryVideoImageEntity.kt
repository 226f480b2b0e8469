/*
 * Holds one video image: a required URL and type, with optional size and credit that default to
 * null.
 */
package com.peltador.android.media.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CherryVideoImageEntity(
        val url: String,
        val width: Int? = null,
        val height: Int? = null,
        val type: String,
        val credit: String? = null
)
