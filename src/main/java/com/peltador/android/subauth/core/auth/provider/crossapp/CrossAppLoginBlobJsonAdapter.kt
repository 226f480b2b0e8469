/*
 * Converts CrossAppLoginBlob to and from JSON while keeping the data class's defaults. fromJson
 * records in a bit mask which of the five keys appeared. When all five are present, it calls the
 * primary constructor; otherwise it calls Kotlin's default-argument constructor, found by
 * reflection and cached, so omitted fields take their declared defaults. toJson writes all five
 * keys.
 */
package com.peltador.android.subauth.core.auth.provider.crossapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
/** Generated Moshi adapter for [CrossAppLoginBlob]. */
class CrossAppLoginBlobJsonAdapter(moshi: Moshi) : JsonAdapter<CrossAppLoginBlob>() {
    /**
     * Key order fixes both the selectName index and the mask bit, from email at index 0 with bit
     * 0x1 up to loggedOut at index 4 with bit 0x10.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("email", "regiId", "nytsCookie", "timestamp", "loggedOut")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "email")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "loggedOut")

    @Volatile
    private var constructorRef: Constructor<CrossAppLoginBlob>? = null

    override fun fromJson(reader: JsonReader): CrossAppLoginBlob {
        var email: String? = null
        var regiId: String? = null
        var nytsCookie: String? = null
        // These are placeholders; for a missing key the constructor ignores the placeholder
        // because that field's mask bit is still set.
        var timestamp: Long? = 0L
        var loggedOut: Boolean? = false
        // Starts with every bit set, and each key read clears its own bit, so any bit still set
        // marks a field left to its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Unlike timestamp and loggedOut, no null check follows here, so a null string
                    // is kept.
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0001.inv()
                }
                1 -> {
                    regiId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    nytsCookie = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0004.inv()
                }
                3 -> {
                    timestamp = longAdapter.fromJson(reader)
                    // A JSON null for this non-null property throws instead of falling back to the
                    // default.
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                    mask = mask and 0x0000_0008.inv()
                }
                4 -> {
                    loggedOut = booleanAdapter.fromJson(reader)
                    if (loggedOut == null) {
                        throw Util.unexpectedNull("loggedOut", "loggedOut", reader)
                    }
                    mask = mask and 0x0000_0010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffff_ffe0 is -1 with the low five bits cleared, meaning all five keys were read. For
        // example, {"email":"a"} leaves the mask at 0xffff_fffe, so the reflective branch runs and
        // the other four fields use their defaults.
        return if (mask == 0xffff_ffe0.toInt()) {
            CrossAppLoginBlob(
                    email = email,
                    regiId = regiId,
                    nytsCookie = nytsCookie,
                    timestamp = timestamp!!,
                    loggedOut = loggedOut!!
            )
        } else {
            // The signature adds an Int mask and Moshi's marker type after the five properties,
            // matching Kotlin's synthetic default-argument constructor.
            val localConstructor: Constructor<CrossAppLoginBlob> = this.constructorRef ?:
            CrossAppLoginBlob::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing the mask makes each set bit select a default, and the trailing null fills
            // the marker parameter.
            localConstructor.newInstance(
                    email,
                    regiId,
                    nytsCookie,
                    timestamp,
                    loggedOut,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CrossAppLoginBlob?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names every property whether or not it holds its default value.
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("regiId")
        nullableStringAdapter.toJson(writer, value_.regiId)
        writer.name("nytsCookie")
        nullableStringAdapter.toJson(writer, value_.nytsCookie)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("loggedOut")
        booleanAdapter.toJson(writer, value_.loggedOut)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CrossAppLoginBlob").append(')')
    }
}
