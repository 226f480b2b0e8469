/*
 * Converts the top-level login response, a "data" object and a "meta" object, to and from
 * LoginResponse. Each part is read through the adapter Moshi returns for LoginResponseData or
 * LoginMeta, so nested parsing is handed to them. A two-bit mask tracks which of the two keys
 * appeared. The constructor is called directly only when both did; otherwise the cached defaults
 * constructor lets the missing one take the class's default.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String

/** Moshi's generated adapter of [LoginResponse] (@JsonClass(generateAdapter = true)). */
public class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val nullableLoginResponseDataAdapter: JsonAdapter<LoginResponseData?> =
      moshi.adapter(LoginResponseData::class.java, emptySet(), "data")

  private val nullableLoginMetaAdapter: JsonAdapter<LoginMeta?> =
      moshi.adapter(LoginMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<LoginResponse>? = null

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("LoginResponse").append(')') }

  override fun fromJson(reader: JsonReader): LoginResponse {
    var data: LoginResponseData? = null
    var meta: LoginMeta? = null
    // Bit 0 stands for data and bit 1 for meta; both start set, which means "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableLoginResponseDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          meta = nullableLoginMetaAdapter.fromJson(reader)
          // 0xfffffffd clears only bit 1.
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
    // With both keys read, -1 with bits 0 and 1 cleared is 0xfffffffc. Example: if only "data" is
    // present the mask is 0xfffffffe, which fails this test, so meta takes its default through the
    // constructor below.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoginResponse(
          data = data,
          meta = meta
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LoginResponse> = this.constructorRef ?: LoginResponse::class.java.getDeclaredConstructor(
          LoginResponseData::class.java,
          LoginMeta::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order: data, meta, the mask, then the marker.
      return localConstructor.newInstance(
          data,
          meta,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableLoginResponseDataAdapter.toJson(writer, value_.data)
    writer.name("meta")
    nullableLoginMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
