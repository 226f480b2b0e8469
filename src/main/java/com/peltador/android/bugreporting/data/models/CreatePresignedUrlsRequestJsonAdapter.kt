/*
 * Converts CreatePresignedUrlsRequest to and from a JSON object with one "filenames" array of
 * strings. Reading fills a nullable local and builds the object only after the whole JSON object
 * is consumed. Writing emits that one field through the same list adapter.
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
class CreatePresignedUrlsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreatePresignedUrlsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filenames")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "filenames")

  override fun fromJson(reader: JsonReader): CreatePresignedUrlsRequest {
    var filesNames: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "filenames" and -1 for any other key; a repeated "filenames" key
      // overwrites the earlier list.
      when (reader.selectName(options)) {
        0 -> filesNames = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filenames", "filenames",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null for the array already threw unexpectedNull inside the loop, while an absent key
    // reaches here and throws missingProperty; an empty array is accepted.
    return CreatePresignedUrlsRequest(
        filenames = filesNames ?: throw Util.missingProperty("filenames", "filenames", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreatePresignedUrlsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filenames")
    listOfStringAdapter.toJson(writer, value.filenames)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreatePresignedUrlsRequest").append(')')
  }
}
