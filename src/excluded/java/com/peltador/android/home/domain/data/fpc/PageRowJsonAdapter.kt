/*
 * Converts PageRow to and from a JSON object with the keys "widths" and "blocks". Each list is
 * handled by an adapter obtained from the Moshi instance at construction. fromJson matches key
 * names against the options table, skips unknown keys, and throws if either key is missing or is
 * JSON null. toJson writes both names in a fixed order and rejects a null value.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PageRowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PageRow>() {
    /**
     * Index order sets the when-branch numbers in fromJson: 0 is widths and 1 is blocks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("widths", "blocks")

      private val listOfFloatAdapter: JsonAdapter<List<Float>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
          emptySet(), "widths")

      private val listOfStringAdapter: JsonAdapter<List<String>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(), "blocks")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("PageRow").append(')')
    }

    override fun fromJson(reader: JsonReader): PageRow {
        var widths: List<Float>? = null
        var blocks: List<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit JSON null throws at once and does not leave the field unset.
          0 -> widths = listOfFloatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widths", "widths", reader)
          1 -> blocks = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blocks", "blocks", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
        // Missing keys are detected only after endObject. A key that appears twice keeps the last
        // value read.
        return PageRow(
            widths = widths ?: throw Util.missingProperty("widths", "widths", reader),
            blocks = blocks ?: throw Util.missingProperty("blocks", "blocks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PageRow?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
      writer.beginObject()
      writer.name("widths")
      listOfFloatAdapter.toJson(writer, value.widths)
      writer.name("blocks")
      listOfStringAdapter.toJson(writer, value.blocks)
      writer.endObject()
    }
}
