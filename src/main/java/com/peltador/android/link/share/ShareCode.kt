/*
 * Holds a share code's URI, URL, dates and integer ID, with Gson reading the JSON keys NYT_URI and
 * URL into two of the fields.
 */
package com.peltador.android.link.share

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ShareCode(
    @SerializedName("NYT_URI")
    val nytUri: String,
    @SerializedName("URL")
    val url: String,
    val creationDate: String,
    val expirationDate: String,
    val regiID: Int
)
