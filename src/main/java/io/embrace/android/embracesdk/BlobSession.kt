/*
 * Holds an optional session ID, serialized by Gson under the key "si".
 */
package io.embrace.android.embracesdk

import com.google.gson.annotations.SerializedName

data class BlobSession(
    @SerializedName("si") val sessionId: String? = null
)
