/*
 * Holds an event from JavaScript as a type name plus an optional options map, parsed from JSON by
 * a Moshi adapter built once.
 */
package com.peltador.android.cards.views

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.io.IOException

@JsonClass(generateAdapter = true)
data class JavascriptEventParameter(val type: String, val options: Map<String, Any>?) {
    companion object {
        private val adapter = Moshi.Builder().build().adapter(JavascriptEventParameter::class.java)

        @Throws(IOException::class)
        fun parse(json: String): JavascriptEventParameter? {
            return adapter.fromJson(json)
        }
    }
}
