/*
 * Converts a code-login response to and from LoginWithCodeResponse. The payload sits under
 * "legacy_response" and is read into the data property through the LoginWithCodeResponseData
 * adapter, while "error" and "error_description" share one nullable string adapter. A three-bit
 * mask records which keys appeared. If all three are present the constructor is called directly;
 * if any is missing, the call goes through the cached defaults constructor so each absent key
 * takes the class's default.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String

/** Moshi's generated adapter of [LoginWithCodeResponse] (@JsonClass(generateAdapter = true)). */
public class LoginWithCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginWithCodeResponse>() {
  /**
   * The JSON names differ from the properties: "legacy_response" fills data and
   * "error_description" fills errorDescription.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("legacy_response", "error", "error_description")

  private val nullableLoginWithCodeResponseDataAdapter: JsonAdapter<LoginWithCodeResponseData?> =
      moshi.adapter(LoginWithCodeResponseData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<LoginWithCodeResponse>? = null

  override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("LoginWithCodeResponse").append(')') }

  override fun fromJson(reader: JsonReader): LoginWithCodeResponse {
    var data: LoginWithCodeResponseData? = null
    var error: String? = null
    var errorDescription: String? = null
    // Bits 0, 1 and 2 stand for data, error and errorDescription.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableLoginWithCodeResponseDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          errorDescription = nullableStringAdapter.fromJson(reader)
          // 0xfffffffb clears bit 2.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three bits cleared the mask is 0xfffffff8. Example: a body with only "error" leaves
    // 0xfffffffd, so data and errorDescription keep bits 0 and 2 set and take their defaults
    // below.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoginWithCodeResponse(
          data = data,
          error = error,
          errorDescription = errorDescription
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LoginWithCodeResponse> = this.constructorRef ?: LoginWithCodeResponse::class.java.getDeclaredConstructor(
          LoginWithCodeResponseData::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The constructor is found on first use and reused afterwards; the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          data,
          error,
          errorDescription,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoginWithCodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output uses the JSON names, so a written response parses back through fromJson.
    writer.name("legacy_response")
    nullableLoginWithCodeResponseDataAdapter.toJson(writer, value_.data)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("error_description")
    nullableStringAdapter.toJson(writer, value_.errorDescription)
    writer.endObject()
  }
}
