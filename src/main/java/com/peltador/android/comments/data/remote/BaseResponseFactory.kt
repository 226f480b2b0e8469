/*
 * Reads responses that carry their payload under a "results" key, for values qualified with
 * WrappedBaseResponse. The factory removes that annotation, gets Moshi's next adapter for the same
 * type and wraps it. Reading opens the outer object, passes only "results" to that adapter and
 * skips every other key. Writing is refused.
 */
package com.peltador.android.comments.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import com.squareup.moshi.JsonWriter

class BaseResponseFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        // Null when the annotation is absent, so Moshi moves on to other factories.
        val nextAnnotations = Types.nextAnnotations(annotations, WrappedBaseResponse::class.java) ?: return null
        val delegate = moshi.nextAdapter<Any>(this, type, nextAnnotations)
        return BaseResponseJsonAdapter(delegate)
    }

    class BaseResponseJsonAdapter(val delegate: JsonAdapter<*>) : JsonAdapter<Any?>() {
        override fun toJson(writer: JsonWriter, value: Any?) {
            throw UnsupportedOperationException("@WrappedBaseResponse is only used to deserialize objects.")
        }

        override fun fromJson(reader: JsonReader): Any? {
            reader.beginObject()
            var result: Any? = null
            while (reader.peek() != JsonReader.Token.END_OBJECT) {
                when (reader.nextName()) {
                    "results" -> result = delegate.fromJson(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Stays null if no "results" key appeared; a repeated key keeps the last value.
            return result
        }
    }

    companion object {
        val INSTANCE = BaseResponseFactory()
    }
}
