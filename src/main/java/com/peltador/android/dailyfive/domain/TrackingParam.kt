/*
 * Pairs one tracking key with its value; JSON must supply both as strings.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingParam(
    val key: String,
    val value: String
)
