/*
 * Holds an optional gppString for JSON conversion through Moshi.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class HybridGppData(val gppString: String?)
