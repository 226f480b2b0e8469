/*
 * Holds a badge label and whether the badge is shown.
 */
package com.peltador.android.productlanding.games.compose

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeDetails(
    val text: String = "",
    val isVisible: Boolean = false,
)
