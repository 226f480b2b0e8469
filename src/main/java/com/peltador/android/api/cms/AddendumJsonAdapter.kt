/*
 * Turns an Addendum into a JSON object of five fields and back, with one delegate adapter per
 * value type. fromJson matches each name against options by index and keeps the last value of a
 * repeated name. It skips unknown names and fails on a null value or a missing field, since all
 * five fields are required. toJson writes the fields in a fixed order.
 */
package com.peltador.android.api.cms

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [Addendum] (@JsonClass(generateAdapter = true)). */
public class AddendumJsonAdapter(moshi: Moshi) : JsonAdapter<Addendum>() {
  /**
   * The indices 0 to 4 of these names are the branches of the when in fromJson, so their order
   * must stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assetId", "type", "publicationDate", "correctionFlag", "body")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "assetId")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "publicationDate")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "correctionFlag")

  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("Addendum").append(')') }

  override fun fromJson(reader: JsonReader): Addendum {
    var assetId: String? = null
    var type: String? = null
    var publicationDate: Long? = null
    var correctionFlag: Boolean? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for a name not in options without consuming it, which is why that
      // branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        // A JSON null throws here at once rather than being kept, e.g. "assetId": null fails in
        // this branch and never reaches the end.
        0 -> assetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetId", "assetId", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> publicationDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicationDate", "publicationDate", reader)
        3 -> correctionFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("correctionFlag", "correctionFlag", reader)
        4 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only a field never seen in the object is still null here, so each of these throws names a
    // missing field.
    return Addendum(
        assetId = assetId ?: throw Util.missingProperty("assetId", "assetId", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        publicationDate = publicationDate ?: throw Util.missingProperty("publicationDate", "publicationDate", reader),
        correctionFlag = correctionFlag ?: throw Util.missingProperty("correctionFlag", "correctionFlag", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Addendum?) {
    // A null Addendum is refused; wrapping the adapter with nullSafe() writes a JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assetId")
    stringAdapter.toJson(writer, value_.assetId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("publicationDate")
    longAdapter.toJson(writer, value_.publicationDate)
    writer.name("correctionFlag")
    booleanAdapter.toJson(writer, value_.correctionFlag)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
