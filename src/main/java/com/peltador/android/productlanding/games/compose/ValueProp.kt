/*
 * Holds a title, text and icon string, each defaulting to empty.
 */
package com.peltador.android.productlanding.games.compose

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueProp(
    val title: String = "",
    val text: String = "",
    val icon: String = ""
)
