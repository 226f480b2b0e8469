package com.peltador.android.messaging.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Model for the fields of the mobile truncator
 *
 */

@Keep
data class TruncatorFields(
    @SerializedName("copy1") val title: String?,
    @SerializedName("copy2") val copy: String?,
    val cta: String?,
    val locationLink: String?,
    val collapsedHeader: String?,
    @SerializedName("secondaryCTA") val secondaryCTA: String?,
    @SerializedName("isDismissible") val isDismissible : Boolean?
)
