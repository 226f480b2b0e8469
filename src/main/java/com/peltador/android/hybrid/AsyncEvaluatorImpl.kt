/*
 * Wraps an evaluation's success flag and optional result string for Moshi JSON.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonClass

internal class AsyncEvaluatorImpl {
    /**
     * Moshi generates this class's JSON adapter at compile time.
     */
    @JsonClass(generateAdapter = true)
    data class ResultPayload(val success: Boolean, val result: String?)
}
