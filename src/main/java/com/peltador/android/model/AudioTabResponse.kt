/*
 * Holds the two required audio tab texts, with a Moshi-generated JSON adapter.
 */
package com.peltador.android.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AudioTabResponse(
    val introductionText: String,
    val conclusionText: String
)
