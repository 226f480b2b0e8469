/*
 * Pairs two required strings, normal and night, for Moshi JSON.
 */
package com.peltador.android.home.ui.styles.parsing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ColorJson(
    val normal: String,
    val night: String
)
