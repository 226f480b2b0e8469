/*
 * Defines the JSON result payload: a required success flag and an optional result string.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonClass

class AsyncEvaluator {
  @JsonClass(generateAdapter = true)
  data class ResultPayload(val success: Boolean, val result: String?)
}
