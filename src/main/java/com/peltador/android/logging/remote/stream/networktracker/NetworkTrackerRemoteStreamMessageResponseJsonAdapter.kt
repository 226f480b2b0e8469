/*
 * Converts NetworkTrackerRemoteStreamMessageResponse to and from JSON through one delegate adapter
 * per field type. Reading requires headers and body, takes code and error as optional, and skips
 * unknown names; writing gives all four names to the writer.
 */
package com.peltador.android.logging.remote.stream.networktracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [NetworkTrackerRemoteStreamMessageResponse] (@JsonClass(generateAdapter = true)). */
public class NetworkTrackerRemoteStreamMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkTrackerRemoteStreamMessageResponse>() {
  /**
   * Each name's position here is the branch number selectName returns in fromJson, so reordering
   * the names means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headers", "body", "code", "error")

  private val mapOfStarAndStarAdapter: JsonAdapter<Map<*, *>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java), Types.subtypeOf(Any::class.java)), emptySet(), "headers")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "body")

  /**
   * The boxed Integer class lets a JSON null or an absent code read as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "error")

  override fun toString(): String = buildString(63) { append("GeneratedJsonAdapter(").append("NetworkTrackerRemoteStreamMessageResponse").append(')') }

  override fun fromJson(reader: JsonReader): NetworkTrackerRemoteStreamMessageResponse {
    var headers: Map<*, *>? = null
    var body: String? = null
    var code: Int? = null
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here at once, while a field that never appears
        // fails at missingProperty after the object ends. A name repeated in the object keeps its
        // last value.
        0 -> headers = mapOfStarAndStarAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headers", "headers", reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        2 -> code = nullableIntAdapter.fromJson(reader)
        3 -> error = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well, so the reader stands at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkTrackerRemoteStreamMessageResponse(
        headers = headers ?: throw Util.missingProperty("headers", "headers", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        code = code,
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkTrackerRemoteStreamMessageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headers")
    mapOfStarAndStarAdapter.toJson(writer, value_.headers)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("code")
    // A null code or error still goes through its nullable adapter; whether the name and the null
    // then appear depends on the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
