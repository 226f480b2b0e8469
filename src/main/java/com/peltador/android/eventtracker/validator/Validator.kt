/*
 * Declares an event validator: validate suspends until it yields a Result, and log is exposed to
 * WebView JavaScript.
 */
package com.peltador.android.eventtracker.validator

import android.webkit.JavascriptInterface
import com.peltador.android.eventtracker.model.Event
import com.squareup.moshi.JsonClass

interface Validator {

    /**
     * Moshi generates its JSON adapter; valid is nullable while flush is not.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        val valid: Boolean?,
        val flush: Boolean,
        val version: String,
        val messages: List<String>
    )

    companion object

    @JavascriptInterface fun log(message: String)
    suspend fun validate(event: Event): Result

}
