/*
 * Converts the data of a code-login response to and from LoginWithCodeResponseData, whose
 * "cookies" list of NYTCodeCookie and "user_info" object are both required. Each comes through a
 * non-null adapter from Moshi. An explicit JSON null is rejected as soon as it is read, and a key
 * that never appears is rejected once the whole object has been consumed.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.peltador.android.subauth.user.network.response.NYTCodeCookie
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [LoginWithCodeResponseData] (@JsonClass(generateAdapter = true)). */
public class LoginWithCodeResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<LoginWithCodeResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cookies", "user_info")

  private val listOfNYTCodeCookieAdapter: JsonAdapter<List<NYTCodeCookie>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NYTCodeCookie::class.java), emptySet(), "cookies")

  /**
   * The JSON key is "user_info" while the property is userInfo; both names go into the error
   * messages below.
   */
  private val nYTUserInfoAdapter: JsonAdapter<NYTUserInfo> =
      moshi.adapter(NYTUserInfo::class.java, emptySet(), "userInfo")

  override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("LoginWithCodeResponseData").append(')') }

  override fun fromJson(reader: JsonReader): LoginWithCodeResponseData {
    var cookies: List<NYTCodeCookie>? = null
    var userInfo: NYTUserInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws at once, naming both the property and the JSON key.
        0 -> cookies = listOfNYTCodeCookieAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cookies", "cookies", reader)
        1 -> userInfo = nYTUserInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userInfo", "user_info", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only after endObject, so the reader is already past the object when
    // this throws.
    return LoginWithCodeResponseData(
        cookies = cookies ?: throw Util.missingProperty("cookies", "cookies", reader),
        userInfo = userInfo ?: throw Util.missingProperty("userInfo", "user_info", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginWithCodeResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cookies")
    listOfNYTCodeCookieAdapter.toJson(writer, value_.cookies)
    // Written as "user_info", so the output reads back through fromJson.
    writer.name("user_info")
    nYTUserInfoAdapter.toJson(writer, value_.userInfo)
    writer.endObject()
  }
}
