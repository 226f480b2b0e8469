/*
 * Converts the data object of a login response to and from LoginResponseData. Each of the three
 * keys goes to its own nullable adapter from Moshi: a string for "action", a list of NYTCookie for
 * "cookies" and NYTUserInfo for "userInfo", so nested parsing is handed to those types' adapters.
 * No mask is kept. A key that is absent stays null, and the constructor is called directly every
 * time.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [LoginResponseData] (@JsonClass(generateAdapter = true)). */
public class LoginResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponseData>() {
  /**
   * The order fixes the indices 0, 1 and 2 that the when branches below match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "cookies", "userInfo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "action")

  private val nullableListOfNYTCookieAdapter: JsonAdapter<List<NYTCookie>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NYTCookie::class.java), emptySet(), "cookies")

  private val nullableNYTUserInfoAdapter: JsonAdapter<NYTUserInfo?> =
      moshi.adapter(NYTUserInfo::class.java, emptySet(), "userInfo")

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("LoginResponseData").append(')') }

  override fun fromJson(reader: JsonReader): LoginResponseData {
    var action: String? = null
    var cookies: List<NYTCookie>? = null
    var userInfo: NYTUserInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null and an absent key both end as null here.
        0 -> action = nullableStringAdapter.fromJson(reader)
        1 -> cookies = nullableListOfNYTCookieAdapter.fromJson(reader)
        2 -> userInfo = nullableNYTUserInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names and their values, nested objects included, are skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginResponseData(
        action = action,
        cookies = cookies,
        userInfo = userInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written in the same order in which they are read.
    writer.beginObject()
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("cookies")
    nullableListOfNYTCookieAdapter.toJson(writer, value_.cookies)
    writer.name("userInfo")
    nullableNYTUserInfoAdapter.toJson(writer, value_.userInfo)
    writer.endObject()
  }
}
