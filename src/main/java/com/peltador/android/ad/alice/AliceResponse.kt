/*
 * Gson model of an Alice reply; each field maps one JSON key and stays null when that key is
 * absent.
 */
package com.peltador.android.ad.alice

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AliceResponse(
    @SerializedName("User") val userData: Map<String, String>?,
    @SerializedName("als_test_clientside") val aliceTestClientSide: String?,
    @SerializedName("Asset") val assets: Map<String, String>?
)
