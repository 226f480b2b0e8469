/*
 * Describes one widget entry, mapping snake_case JSON keys onto camelCase properties through
 * Gson's SerializedName.
 */
package com.peltador.android.features.you.youtab.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only id has no SerializedName, so Gson reads it from a key named exactly id.
 */
@Keep
data class YouTabWidget(
    val id  : Int,
    @SerializedName("opted_out")  val optedOut  : Boolean,
    @SerializedName("widget_type")  val type  : String,
    @SerializedName("column_uri")  val columnUri  : String,
    @SerializedName("impression_count")  val impressionCount  : Int
)
