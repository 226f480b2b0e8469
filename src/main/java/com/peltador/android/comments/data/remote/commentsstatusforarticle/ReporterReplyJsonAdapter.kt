/*
 * Converts ReporterReply to and from JSON field by field. Reading matches each key against a fixed
 * name table and decodes its value with a shared String, Boolean or Date adapter. It builds the
 * object only after the closing brace, once all seven fields are known to be present. Writing
 * emits the same seven keys in table order. The adapters come from the given Moshi once, at
 * construction.
 */
package com.peltador.android.comments.data.remote.commentsstatusforarticle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date
import com.squareup.moshi.JsonWriter

class ReporterReplyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReporterReply>() {
  /**
   * Index order here must match the when branches in fromJson. "createdAt" at index 5 lands in
   * branch 5, so reordering names without reordering the branches stores values in the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "avatarUrl", "name",
      "isAuthor", "isStaff", "createdAt", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAuthor")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  /**
   * A key whose value is JSON null throws at once through unexpectedNull. A key never seen throws
   * missingProperty after the object closes. With a repeated key, the later value overwrites the
   * earlier one.
   */
  override fun fromJson(reader: JsonReader): ReporterReply {
    reader.beginObject()
    var id: String? = null
    var avatarUrl: String? = null
    var name: String? = null
    var isAuthor: Boolean? = null
    var isStaff: Boolean? = null
    var createdAt: Date? = null
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
            "avatarUrl", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> isAuthor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAuthor",
            "isAuthor", reader)
        4 -> isStaff = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStaff",
            "isStaff", reader)
        5 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        6 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys, say "likes": 3, are skipped along with their values instead of failing the
          // read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReporterReply(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isAuthor = isAuthor ?: throw Util.missingProperty("isAuthor", "isAuthor", reader),
        isStaff = isStaff ?: throw Util.missingProperty("isStaff", "isStaff", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReporterReply?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key order is fixed, and each value goes through the same adapter that reads it, so dates are
    // written in whatever form the Date adapter produces.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("avatarUrl")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isAuthor")
    booleanAdapter.toJson(writer, value_.isAuthor)
    writer.name("isStaff")
    booleanAdapter.toJson(writer, value_.isStaff)
    writer.name("createdAt")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * Capacity 35 is the exact result length: 21 characters for the prefix, 13 for ReporterReply and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ReporterReply").append(')')
  }
}
