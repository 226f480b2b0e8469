/*
 * Reads and writes HelixUnregisterResponse JSON with Moshi, handling the two keys status and
 * result. fromJson records in a bit mask which keys appeared. If both appeared, it calls the
 * normal constructor. Otherwise it calls the default-filling constructor, which it looks up once
 * by reflection and then caches. toJson writes both keys every time.
 */
package com.peltador.android.internal.pushmessaging.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import kotlin.jvm.internal.Intrinsics

class PushSubscriptionAPI_HelixUnregisterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushSubscriptionAPI.HelixUnregisterResponse>() {

    /**
     * selectName returns 0 for status, 1 for result, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "result")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(),
        "status"
    )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet<Annotation>(),
        "result"
    )

    /**
     * Cached reflective constructor; volatile so other threads see it, and a race between threads
     * only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PushSubscriptionAPI.HelixUnregisterResponse>? = null

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("PushSubscriptionAPI.HelixUnregisterResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PushSubscriptionAPI.HelixUnregisterResponse {
        reader.beginObject()
        // Starts with all bits set; reading status clears bit 0 and reading result clears bit 1,
        // even when the JSON value is null.
        var mask0: Int = -1
        var status: String? = null
        var result: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    status = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    result = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared, so both keys were present.
        if (mask0 == 0xfffffffc.toInt()) {
            return PushSubscriptionAPI.HelixUnregisterResponse(
                status = status,
                result = result
            )
        }
        // Not every field was read: use the synthetic constructor that fills in the defaults
        val localConstructorRef: Constructor<PushSubscriptionAPI.HelixUnregisterResponse>? = this.constructorRef
	    val constructorToUse = localConstructorRef ?: run { PushSubscriptionAPI.HelixUnregisterResponse::class.java.getDeclaredConstructor(String::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it } }
        // Example: if only status is present, the mask is 0xfffffffe; bit 1 is still set, so the
        // constructor uses the default for result.
        return constructorToUse.newInstance(status, result, Integer.valueOf(mask0), null)
    }

    override fun toJson(writer: JsonWriter, value: PushSubscriptionAPI.HelixUnregisterResponse?) {
        if (value == null) {
            // A null value throws before anything is written, so the writer is left unchanged.
            Intrinsics.throwNpe("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value.status)
        writer.name("result")
        this.nullableListOfStringAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
