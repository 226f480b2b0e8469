/*
 * Converts Creator to and from a JSON object with Moshi, using a String adapter for role and name
 * and a nullable Images adapter for images. Reading collects each known field into a local and
 * skips unknown keys. The Creator is built only after the object closes, so a missing role or name
 * fails at the end, while a missing images stays null. Writing emits role, name and images in that
 * order.
 */
package com.peltador.android.follow.persistance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class CreatorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Creator>() {
  /**
   * selectName returns an index into this list, so its order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("role", "name", "images")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "role")

  private val nullableImagesAdapter: JsonAdapter<Images?> =
      moshi.adapter(Images::class.java, emptySet(), "images")

  override fun toString(): String = "GeneratedJsonAdapter(Creator)"

  override fun fromJson(reader: JsonReader): Creator {
    var role: String? = null
    var name: String? = null
    var images: Images? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and a null from the adapter fails
        // immediately.
        0 -> role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> images = nullableImagesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Creator(
        role = role ?: throw Util.missingProperty("role", "role", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        images = images
    )
  }

  override fun toJson(writer: JsonWriter, value: Creator?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("role")
    stringAdapter.toJson(writer, value.role)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("images")
    nullableImagesAdapter.toJson(writer, value.images)
    writer.endObject()
  }
}
