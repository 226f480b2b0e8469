/*
 * Moshi generates this code-and-message pair's adapter at build time rather than using reflection.
 */
package com.peltador.android.link.share

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UrlShareCodeError(
    val code: String,
    val message: String
)
