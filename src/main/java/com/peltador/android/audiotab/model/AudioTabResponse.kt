/*
 * Holds the introduction and conclusion texts that Moshi decodes from the remote-config JSON.
 */
package com.peltador.android.audiotab.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AudioTabResponse(
    val introductionText: String,
    val conclusionText: String,
)
