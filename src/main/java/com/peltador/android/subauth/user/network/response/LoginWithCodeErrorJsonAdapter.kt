/*
 * Reads and writes LoginWithCodeError, whose two properties, error and errorDescription, are
 * nullable strings with constructor defaults. fromJson records in a bit mask which keys actually
 * appeared. When both did, it calls the constructor directly; otherwise it calls Kotlin's
 * synthetic defaults constructor by reflection, so absent properties get their declared defaults
 * rather than null.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String

/** Moshi's generated adapter of [LoginWithCodeError] (@JsonClass(generateAdapter = true)). */
public class LoginWithCodeErrorJsonAdapter(moshi: Moshi) : JsonAdapter<LoginWithCodeError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error", "errorDescription")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<LoginWithCodeError>? = null

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("LoginWithCodeError").append(')') }

  override fun fromJson(reader: JsonReader): LoginWithCodeError {
    var error: String? = null
    var errorDescription: String? = null
    // Starts with every bit set; bit 0 is cleared when "error" is read and bit 1 when
    // "errorDescription" is. An explicit JSON null still clears its bit, so null replaces the
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          errorDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only "error" present, mask0 ends as 0xfffffffe, so bit 1 is still set and the
    // synthetic constructor supplies errorDescription's default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoginWithCodeError(
          error = error,
          errorDescription = errorDescription
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LoginWithCodeError> = this.constructorRef ?: LoginWithCodeError::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          error,
          errorDescription,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoginWithCodeError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("errorDescription")
    nullableStringAdapter.toJson(writer, value_.errorDescription)
    writer.endObject()
  }
}
