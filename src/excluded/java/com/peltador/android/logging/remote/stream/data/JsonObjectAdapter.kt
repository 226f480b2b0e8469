/*
 * Bridges Moshi's JsonReader and JsonWriter with org.json JSONObject: fromJson yields a JSONObject
 * only when the value read is a Map, and toJson hands the object's toString() text to the writer,
 * writing nothing for null.
 */
package com.peltador.android.logging.remote.stream.data

import com.squareup.moshi.JsonReader
import org.json.JSONException
import org.json.JSONObject
import unnamed.cin
import unnamed.ky8
import unnamed.xv1
import com.squareup.moshi.JsonWriter

class JsonObjectAdapter {
    @ky8
    fun fromJson(reader: JsonReader): JSONObject? {
        return try {
            val output = reader.F()
            if (output is Map<*, *>) {
                JSONObject(output)
            } else {
                null
            }
        } catch (e: JSONException) {
            null
        }
    }

    @cin
    fun toJson(
        writer: JsonWriter,
        value: JSONObject?
    ) {
        value?.let {
            with(writer) {
                E0(xv1().P0(it.toString()))
            }
        }
    }
}
