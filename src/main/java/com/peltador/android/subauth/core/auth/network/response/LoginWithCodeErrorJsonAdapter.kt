/*
 * Reads and writes LoginWithCodeError with Moshi. Parsing walks the object once, keeps only the
 * two known names and records in a bit mask which of them appeared. If both appeared, it calls the
 * plain constructor. Otherwise it calls the defaults-aware constructor, which is looked up by
 * reflection and cached. Writing always emits both names.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import kotlin.jvm.internal.Intrinsics
class LoginWithCodeErrorJsonAdapter(moshi: Moshi) : JsonAdapter<LoginWithCodeError>() {
    @Volatile
    private var constructorRef: Constructor<LoginWithCodeError>? = null

    /**
     * selectName returns the position in this list, so 0 is error and 1 is errorDescription.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "errorDescription")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): LoginWithCodeError {
        reader.beginObject()
        var error: String? = null
        var errorDescription: String? = null
        // Each cleared bit marks a field that was present in the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    errorDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing bits 1 and 2 gives -4, meaning both fields were seen. If only
        // error is present, mask ends at -2 and the reflective path runs.
        if (mask == -4) {
            return LoginWithCodeError(error, errorDescription)
        }
        // Missing fields take their defaults through the synthetic constructor.
        val constructor = this.constructorRef
            ?: LoginWithCodeError::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults, and the
        // trailing null fills the marker parameter.
        return constructor.newInstance(error, errorDescription, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: LoginWithCodeError?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("error")
            nullableStringAdapter.toJson(writer, value_.error)
            writer.name("errorDescription")
            nullableStringAdapter.toJson(writer, value_.errorDescription)
            writer.endObject()
            return
        }
        Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(LoginWithCodeError)") }
}
