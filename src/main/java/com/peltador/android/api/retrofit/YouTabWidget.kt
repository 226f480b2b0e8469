/*
 * One widget entry, with the JSON opted_out flag read into optedOut.
 */
package com.peltador.android.api.retrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class YouTabWidget(@SerializedName("opted_out") val optedOut: Boolean)
