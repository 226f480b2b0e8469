/*
 * Converts BlockTemplate objects to and from JSON objects with Moshi, handing each field to a
 * delegate adapter obtained once from the Moshi instance passed to the constructor. Reading
 * matches each key against a fixed option table by position, keeps values in local variables,
 * skips unknown keys, and builds the BlockTemplate only after the closing brace. Writing emits all
 * nine keys in a fixed order, including those whose value is null.
 */
package com.peltador.android.cards.templates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<BlockTemplate>() {
    /**
     * selectName returns the position of a matched name, and the branches in fromJson expect
     * reference at 0 through mediaEmphasis at 8, so adding or reordering a name means updating
     * those branches too.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("reference", "template", "blockSize", "slice",
              "small", "medium", "large", "default", "mediaEmphasis")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reference")
    /**
     * Int::class.javaObjectType requests the boxed Integer type, matching the nullable Int? field
     * rather than a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "blockSize")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slice")
    private val nullableBlockRenditionAdapter: JsonAdapter<BlockRendition?> =
      moshi.adapter(BlockRendition::class.java, emptySet(), "small")
    private val nullableMediaEmphasisAdapter: JsonAdapter<MediaEmphasis?> =
            moshi.adapter(MediaEmphasis::class.java, emptySet(), "mediaEmphasis")

    override fun toString(): String = "GeneratedJsonAdapter(BlockTemplate)"

    /**
     * A key that appears twice keeps its last value, since each branch simply overwrites its local
     * variable.
     */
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
                // Only reference and template reject an explicit JSON null, failing at once with
                // the field name and reader path; the other seven fields accept null.
                0 -> reference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reference",
                  "reference", reader)
                1 -> template = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("template",
                  "template", reader)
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
        // A missing reference or template is detected only here, after the whole object has been
        // consumed; for example {"template":"x"} reads through to endObject and then throws for
        // reference.
        return BlockTemplate(
          reference = reference ?: throw Util.missingProperty("reference", "reference", reader),
          template = template ?: throw Util.missingProperty("template", "template", reader),
          blockSize = blockSize,
          slice = slice,
          small = small,
          medium = medium,
          large = large,
          default = default,
          mediaEmphasis = mediaEmphasis)
    }

    override fun toJson(writer: JsonWriter, value: BlockTemplate?) {
        // A null value is refused instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reference")
        stringAdapter.toJson(writer, value.reference)
        writer.name("template")
        stringAdapter.toJson(writer, value.template)
        // Null optional fields still get their key written; whether they appear as null or are
        // dropped depends on the writer's serializeNulls setting.
        writer.name("blockSize")
        nullableIntAdapter.toJson(writer, value.blockSize)
        writer.name("slice")
        nullableStringAdapter.toJson(writer, value.slice)
        writer.name("small")
        nullableBlockRenditionAdapter.toJson(writer, value.small)
        writer.name("medium")
        nullableBlockRenditionAdapter.toJson(writer, value.medium)
        writer.name("large")
        nullableBlockRenditionAdapter.toJson(writer, value.large)
        writer.name("default")
        nullableBlockRenditionAdapter.toJson(writer, value.default)
        writer.name("mediaEmphasis")
        nullableMediaEmphasisAdapter.toJson(writer, value.mediaEmphasis)
        writer.endObject()
    }
}
