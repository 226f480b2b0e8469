/*
 * Parses a JSON string into a Validator.Result with a Moshi adapter created once per instance.
 */
package com.peltador.android.eventtracker.data.encoder

import com.peltador.android.eventtracker.validator.Validator
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.IOException

class ResultJsonAdapter {
    private val moshi: Moshi = Moshi.Builder().build()
    private val jsonAdapter: JsonAdapter<Validator.Result> = moshi.adapter(
        Validator.Result::class.java
    )

    /**
     * Malformed JSON makes Moshi throw; a JSON null literal returns null.
     */
    @Throws(IOException::class)
    fun fromJson(json: String): Validator.Result? {
        return jsonAdapter.fromJson(json)
    }
}
