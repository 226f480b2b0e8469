/*
 * Converts MultilistBlock objects to and from JSON objects through Moshi, with one delegate
 * adapter per property type taken from the Moshi instance when this adapter is built. fromJson
 * reads each key once and matches it against the options table to pick a delegate. It keeps the
 * values in local variables and builds the MultilistBlock only after the object is closed, so a
 * missing required key is reported once the whole object has been consumed. toJson writes the same
 * seven keys in a fixed order, and all parse state lives in locals of each call.
 */
package com.peltador.android.cards.viewmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MultilistBlockJsonAdapter(moshi: Moshi) : JsonAdapter<MultilistBlock>() {
    /**
     * Key order here fixes the index that selectName returns, for example "showTitle" gives 3 and
     * "link" gives 6, matching the when branches in fromJson. Reordering this list without
     * renumbering those branches would send values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dataId", "template", "title",
            "showTitle", "showSection", "blocks", "link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "dataId")

    /**
     * Comes from the same String type as stringAdapter and differs only in Kotlin nullability.
     * Non-null properties get their null check from the ?: throw in fromJson instead.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "showTitle")

    private val listOfBlockAdapter: JsonAdapter<List<Block>> = moshi.adapter(Types.newParameterizedType(List::class.java, Block::class.java),
            emptySet(), "blocks")

    override fun fromJson(reader: JsonReader): MultilistBlock {
        var dataId: String? = null
        var template: String? = null
        var title: String? = null
        var showTitle: Boolean? = null
        var showSection: Boolean? = null
        var blocks: List<Block>? = null
        var link: String? = null
        // Records whether the "link" key appeared at all, so an explicit JSON null can be told
        // apart from an absent key.
        var linkSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that appears twice overwrites the earlier value, since each branch assigns
                // without checking.
                0 -> dataId = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'dataId' was null at ${reader.path}")
                1 -> template = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'template' was null at ${reader.path}")
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> showTitle = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'showTitle' was null at ${reader.path}")
                4 -> showSection = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'showSection' was null at ${reader.path}")
                5 -> blocks = listOfBlockAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'blocks' was null at ${reader.path}")
                6 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    linkSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of an unknown key is skipped whole, including nested objects or
                    // arrays, so the reader lands on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties that never appeared throw here, after endObject. link is not passed,
        // so the MultilistBlock constructor's own default applies first.
        val result = MultilistBlock(
                dataId = dataId ?: throw JsonDataException("Required property 'dataId' missing at ${reader.path}"),
                template = template ?: throw JsonDataException("Required property 'template' missing at ${reader.path}"),
                title = title,
                showTitle = showTitle ?: throw JsonDataException("Required property 'showTitle' missing at ${reader.path}"),
                showSection = showSection ?: throw JsonDataException("Required property 'showSection' missing at ${reader.path}"),
                blocks = blocks ?: throw JsonDataException("Required property 'blocks' missing at ${reader.path}")
        )
        // A link key that was present, even with null, replaces the default, while an absent key
        // keeps result.link. Example: {"link":null,...} yields link null, but omitting "link"
        // leaves whatever MultilistBlock supplies.
        return result.copy(link = if (linkSet) link else result.link)
    }

    override fun toJson(writer: JsonWriter, value: MultilistBlock?) {
        // A null value cannot be written as an object, so callers that need nulls must wrap this
        // adapter with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dataId")
        stringAdapter.toJson(writer, value.dataId)

        writer.name("template")
        stringAdapter.toJson(writer, value.template)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("showTitle")
        booleanAdapter.toJson(writer, value.showTitle)

        writer.name("showSection")
        booleanAdapter.toJson(writer, value.showSection)

        writer.name("blocks")
        listOfBlockAdapter.toJson(writer, value.blocks)

        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MultilistBlock)"
}
