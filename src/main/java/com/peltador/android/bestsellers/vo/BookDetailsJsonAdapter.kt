/*
 * Converts between a JSON object with the keys title, contributor, description and book_image and
 * a BookDetails, mapping contributor to author, description to summary and book_image to imageURL.
 * fromJson collects values into locals while it walks the object and builds BookDetails only after
 * endObject, while toJson writes the same four keys in a fixed order.
 */
package com.peltador.android.bestsellers.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BookDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookDetails>() {
  /**
   * The order of these names sets the index that selectName returns, so the numbered branches in
   * fromJson must keep step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "contributor", "description", "book_image")

  /**
   * Both adapters read the same String type, and title and contributor become required only
   * through the ?: checks in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "summary")

  public override fun fromJson(reader: JsonReader): BookDetails {
    var title: String? = null
    var author: String? = null
    var summary: String? = null
    var imageURL: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for title or contributor fails here at once, while description
          // and book_image accept null.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "contributor", reader)
        }
        2 -> {
          summary = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          imageURL = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their values, and a repeated known key
          // overwrites the earlier value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent title or contributor is caught only here, after the whole object has been read,
    // while an absent description or book_image leaves null.
    return BookDetails(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        author = author ?: throw Util.missingProperty("author", "contributor", reader),
        summary = summary,
        imageURL = imageURL
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BookDetails?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("contributor")
    stringAdapter.toJson(writer, value_.author)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.name("book_image")
    nullableStringAdapter.toJson(writer, value_.imageURL)
    writer.endObject()
  }

  /**
   * A capacity of 33 is the exact length of GeneratedJsonAdapter(BookDetails): 21 + 11 + 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BookDetails").append(')')
  }
}
