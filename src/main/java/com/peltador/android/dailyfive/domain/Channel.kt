/*
 * Holds a channel's uri, name and description as non-null strings, mapped to JSON by Moshi.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Channel(
    val uri: String,
    val name: String,
    val description: String
)
