/*
 * Holds the one required request string that Moshi reads and writes.
 */
package com.peltador.android.cards.styles

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockConfiguration(
    val request: String
)
