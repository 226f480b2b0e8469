/*
 * Converts BlockTemplate objects to and from JSON objects with Moshi. The constructor looks up one
 * delegate adapter per value type, and fromJson and toJson reuse it for every key of that type, so
 * all four rendition keys share one adapter. fromJson gathers fields into locals while it walks
 * the object and builds the BlockTemplate only after the closing brace. toJson writes the same
 * nine keys in the options order.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockTemplateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockTemplate>() {
  /**
   * selectName returns a key's position in this list, so the numbers in fromJson's when branches
   * must follow this exact order; inserting or moving a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reference", "template",
      "blockSize", "slice", "small", "medium", "large", "default", "mediaEmphasis")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reference")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "blockSize")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slice")

  private val nullableBlockRenditionAdapter: JsonAdapter<BlockRendition?> =
      moshi.adapter(BlockRendition::class.java, emptySet(), "small")

  private val nullableMediaEmphasisAdapter: JsonAdapter<MediaEmphasis?> =
      moshi.adapter(MediaEmphasis::class.java, emptySet(), "mediaEmphasis")

  /**
   * The capacity 35 is the exact length of the result: 21 characters for the prefix, 13 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("BlockTemplate").append(')') 
  }

  override fun fromJson(reader: JsonReader): BlockTemplate {
    var reference: String? = null
    var template: String? = null
    var blockSize: Int? = null
    var slice: String? = null
    var small: BlockRendition? = null
    var medium: BlockRendition? = null
    var large: BlockRendition? = null
    var default: BlockRendition? = null
    var mediaEmphasis: MediaEmphasis? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key fails here with unexpectedNull, while an absent key is
          // caught only after the loop with missingProperty; a repeated key overwrites the earlier
          // value.
          reference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reference",
              "reference", reader)
        }
        1 -> {
          template = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("template",
              "template", reader)
        }
        // Optional keys stay null both when they are absent and when their value is JSON null.
        2 -> blockSize = nullableIntAdapter.fromJson(reader)
        3 -> slice = nullableStringAdapter.fromJson(reader)
        4 -> small = nullableBlockRenditionAdapter.fromJson(reader)
        5 -> medium = nullableBlockRenditionAdapter.fromJson(reader)
        6 -> large = nullableBlockRenditionAdapter.fromJson(reader)
        7 -> default = nullableBlockRenditionAdapter.fromJson(reader)
        8 -> mediaEmphasis = nullableMediaEmphasisAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor call is positional, so the argument order must match the constructor's
    // parameter order.
    return BlockTemplate(
        reference ?: throw Util.missingProperty("reference", "reference", reader),
        template ?: throw Util.missingProperty("template", "template", reader),
        blockSize,
        slice,
        small,
        medium,
        large,
        default,
        mediaEmphasis
    )
  }

  override fun toJson(writer: JsonWriter, value: BlockTemplate?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reference")
    stringAdapter.toJson(writer, value.reference)
    writer.name("template")
    stringAdapter.toJson(writer, value.template)
    // JSON names differ from the property names: blockSize is written from position, slice from
    // suffix, and small, medium, large and default from the first through fourth renditions.
    writer.name("blockSize")
    nullableIntAdapter.toJson(writer, value.position)
    writer.name("slice")
    nullableStringAdapter.toJson(writer, value.suffix)
    writer.name("small")
    nullableBlockRenditionAdapter.toJson(writer, value.firstRendition)
    writer.name("medium")
    nullableBlockRenditionAdapter.toJson(writer, value.secondRendition)
    writer.name("large")
    nullableBlockRenditionAdapter.toJson(writer, value.thirdRendition)
    writer.name("default")
    nullableBlockRenditionAdapter.toJson(writer, value.fourthRendition)
    writer.name("mediaEmphasis")
    nullableMediaEmphasisAdapter.toJson(writer, value.emphasis)
    writer.endObject()
  }
}
