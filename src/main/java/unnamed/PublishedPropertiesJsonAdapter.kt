/*
 * Reads and writes PublishedProperties field by field. fromJson collects each of the seven fields,
 * by its index in RESPONSE_NAMES, into a nullable local and then builds the object. toJson writes
 * the same fields in the same order. The two dates go through whatever adapter
 * customScalarAdapters holds for DateTime, read as Instant.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import java.time.Instant
import type.CommentStatus
import type.DateTime
import type.Sensitivity
import type.adapter.CommentStatus_ResponseAdapter
import type.adapter.Sensitivity_ResponseAdapter

/**
 * Response adapter of the published-properties fragment ([PublishedProperties]), as Apollo generates
 * it; the two dates are the schema's DateTime scalar.
 */
object PublishedPropertiesJsonAdapter : Adapter<PublishedProperties> {
  /**
   * The order matters: selectName returns a field's position in this list, and the when in
   * fromJson maps each index to its field.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "version", "title", "publishedAt", "updatedAt", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublishedProperties {
    var ___typename: String? = null
    var _id: String? = null
    var _version: String? = null
    var _title: String? = null
    var _publishedAt: Instant? = null
    var _updatedAt: Instant? = null
    var _url: String? = null

    // Loops until selectName returns a value outside 0..6.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _version = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() keeps a JSON null for publishedAt as null; the same holds for updatedAt
        // below.
        4 -> _publishedAt = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
        5 -> _updatedAt = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
        6 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Any required field that never came throws through missingField with its name. Example: an
    // object with id, version, title and url but no __typename fails on __typename. Missing dates
    // just stay null.
    return PublishedProperties(
      __typename = ___typename ?: missingField(reader, "__typename"),
      id = _id ?: missingField(reader, "id"),
      version = _version ?: missingField(reader, "version"),
      title = _title ?: missingField(reader, "title"),
      publishedAt = _publishedAt,
      updatedAt = _updatedAt,
      url = _url ?: missingField(reader, "url")
    )
  }

  /**
   * There is no beginObject here; the caller opens the object and these fields go into it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PublishedProperties) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("version")
    StringAdapter.toJson(writer, customScalarAdapters, value.version)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("publishedAt")
    customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.publishedAt)
    writer.name("updatedAt")
    customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.updatedAt)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
