/*
 * Converts the meta object of a login response to and from LoginMeta. The reader collects "errors"
 * through a list-of-LoginError adapter and ignores other names. A one-bit mask records whether
 * "errors" appeared, and only when it did is the constructor called directly. Otherwise Kotlin's
 * defaults constructor, found once by reflection and cached in constructorRef, fills the missing
 * list from the class's default.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String

/** Moshi's generated adapter of [LoginMeta] (@JsonClass(generateAdapter = true)). */
public class LoginMetaJsonAdapter(moshi: Moshi) : JsonAdapter<LoginMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  private val nullableListOfLoginErrorAdapter: JsonAdapter<List<LoginError>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LoginError::class.java), emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<LoginMeta>? = null

  /**
   * Capacity 31 is the exact length: 21 characters of prefix, 9 of the class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("LoginMeta").append(')') }

  override fun fromJson(reader: JsonReader): LoginMeta {
    var errors: List<LoginError>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated "errors" key overwrites the earlier value, so the last one wins.
          errors = nullableListOfLoginErrorAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoginMeta(
          errors = errors
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LoginMeta> = this.constructorRef ?: LoginMeta::class.java.getDeclaredConstructor(
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The still-set bit 0 of the mask tells the defaults constructor to use the declared default
      // for errors; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          errors,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * With the writer's default settings, a null list drops the "errors" name from the output.
   */
  override fun toJson(writer: JsonWriter, value_: LoginMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableListOfLoginErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
