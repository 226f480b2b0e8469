/*
 * Holds the gateway's display fields; Gson reads the JSON keys "button" and "valueProp" into
 * buttonText and title, and every field is nullable.
 */
package com.peltador.android.messaging.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GatewayFields(
    @SerializedName("button") val buttonText: String?,
    val locationLink: String?,
    val offer: String?,
    @SerializedName("valueProp") val title: String?
)
