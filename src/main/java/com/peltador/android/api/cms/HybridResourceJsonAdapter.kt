/*
 * Reads and writes HybridResource as a JSON object with one optional "target" string. fromJson
 * matches names against a fixed options table and tracks in a bitmask whether target was seen.
 * That mask then picks the primary constructor or a cached defaults constructor, and toJson writes
 * the same single field.
 */
package com.peltador.android.api.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.Intrinsics

class HybridResourceJsonAdapter(moshi: Moshi) : JsonAdapter<HybridResource>() {
    /**
     * selectName returns 0 for "target" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("target")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "target")
    @Volatile
    private var constructorRef: Constructor<HybridResource>? = null

    override fun fromJson(reader: JsonReader): HybridResource {
        reader.beginObject()
        var target: String? = null
        // All bits set means every defaulted parameter is still missing; reading target clears bit
        // 0, so -1 and 0x1.inv() gives -2.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown fields are skipped, so extra JSON keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    target = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // When every defaulted parameter was read, call the primary constructor directly;
        // otherwise go through the synthetic defaults constructor with the mask.
        return if (mask0 == -2) {
            HybridResource(target)
        } else {
            // Cached after the first lookup; the volatile field lets other threads see it, and a
            // race only repeats the lookup.
            val localConstructor: Constructor<HybridResource> = this.constructorRef ?: HybridResource::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A mask of -1 keeps bit 0 set, so the defaults constructor supplies target's default
            // value; the marker argument is null.
            localConstructor.newInstance(target, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HybridResource?) {
            if (value_ == null) {
                // Null values throw, so callers that need nulls must wrap this adapter with
                // nullSafe().
                Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.")
                return
            }
            writer.beginObject()
            writer.name("target")
            nullableStringAdapter.toJson(writer, value_.target)
            writer.endObject()
    }

    override fun toString(): kotlin.String = StringBuilder(36).apply {
            append("GeneratedJsonAdapter(").append("HybridResource").append(')')
        }.toString()
}
