/*
 * Bridges Moshi streams and org.json JSONObject values. Reading keeps only a JSON object and wraps
 * it in a JSONObject, returning null and logging if construction throws JSONException. Writing
 * passes the object's string form onward.
 */
package com.peltador.android.subauth.core.di

import com.squareup.moshi.JsonReader
import org.json.JSONException
import org.json.JSONObject
import unnamed.cin
import timber.log.Timber
import unnamed.ky8
import unnamed.xv1
import com.squareup.moshi.JsonWriter

internal class JsonObjectAdapter {
    @ky8
    fun fromJson(reader: JsonReader): JSONObject? =
        (reader.readJsonValue() as? Map<*, *>)
            ?.let {
                try {
                    JSONObject(it as Map<*, Object>)
                } catch (e: JSONException) {
                    Timber.tag("SUBAUTH").e(e)
                    null
                }
            }

    @cin
    fun toJson(
        writer: JsonWriter,
        value: JSONObject?
    ) {
        // A null value writes nothing, so the writer receives no token for it.
        value
            ?.let {
                writer.E0(xv1().P0(it.toString()))
            }
    }
}
