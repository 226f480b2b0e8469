/*
 * Request or response body carrying the last-seen-widgets time as text.
 */
package com.peltador.android.api.retrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WidgetsMessageTimestamp(@SerializedName("last_seen_widgets_at") val lastSeen: String)
