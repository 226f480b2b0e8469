/*
 * Serializable channel description where only tag, tagDescription and title must be supplied and
 * every other property has a default.
 */
package com.peltador.android.api.config.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Channel(
    @SerializedName("default") val isDefault: Boolean = false,
    @SerializedName("hidden") val isHidden: Boolean = false,
    val tag: String,
    val tagDescription: String,
    val title: String,
    val iconImageURLString: String? = null,
    val iconImageNightURLString: String? = null
)
