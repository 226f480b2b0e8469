/*
 * Reads and writes Block as a JSON object for Moshi. The four delegate adapters come from the
 * supplied Moshi instance and handle each field's value. fromJson collects the fields in any order
 * into nullable locals. It rejects an explicit null or a missing required field with
 * JsonDataException before building the Block. toJson writes all seven names in a fixed order.
 */
package com.peltador.android.cards.viewmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BlockJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Block>() {

    override fun toString() = "GeneratedJsonAdapter(Block)"

    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dataId",
            "template",
            "title",
            "showTitle",
            "showSection",
            "stories",
            "link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "dataId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "showTitle")

    /**
     * Card elements are decoded by whatever adapter the Moshi instance has for Card.
     */
    private val listOfCardAdapter: JsonAdapter<List<Card>> = moshi.adapter(Types.newParameterizedType(List::class.java, Card::class.java), emptySet(), "stories")

    /**
     * A local that is still null after the loop means that field was never seen.
     */
    override fun fromJson(reader: JsonReader): Block {
        var dataId: String? = null
        var template: String? = null
        var title: String? = null
        var showTitle: Boolean? = null
        var showSection: Boolean? = null
        var stories: List<Card>? = null
        var link: String? = null
        // link may legitimately be null, so this flag separates an explicit null from an absent
        // key.
        var linkSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and that case is handled by the
            // skip branch.
            when (reader.selectName(options)) {
                0 -> {
                    dataId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'dataId' was null at ${reader.path}")
                }
                1 -> {
                    template = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'template' was null at ${reader.path}")
                }
                // title is nullable, so an explicit null is kept rather than rejected.
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> {
                    showTitle = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'showTitle' was null at ${reader.path}")
                }
                4 -> {
                    showSection = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'showSection' was null at ${reader.path}")
                }
                // An explicit null fails here, while a missing key fails after the loop with a
                // "missing" message instead.
                5 -> stories = listOfCardAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'stories' was null at ${reader.path}")
                6 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    linkSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next hasNext/selectName
                    // would read the leftover value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object is read, so unknown or
        // out-of-order keys do not matter.
        if (dataId == null) {
            throw JsonDataException("Required property 'dataId' missing at ${reader.path}")
        }
        if (template == null) {
            throw JsonDataException("Required property 'template' missing at ${reader.path}")
        }
        if (showTitle == null) {
            throw JsonDataException("Required property 'showTitle' missing at ${reader.path}")
        }
        if (showSection == null) {
            throw JsonDataException("Required property 'showSection' missing at ${reader.path}")
        }
        if (stories == null) {
            throw JsonDataException("Required property 'stories' missing at ${reader.path}")
        }
        // Building without link lets the constructor default apply. For example, {"link":null}
        // gives null via copy, while an absent key keeps retVal.link.
        val retVal = Block(dataId = dataId,
                template = template,
                title = title,
                showTitle = showTitle,
                showSection = showSection,
                stories = stories)
        // Keep the constructor default for link unless it was present in the JSON.
        return retVal.copy(link = if (linkSet) link else retVal.link)
    }

    override fun toJson(writer: JsonWriter, value: Block?) {
        // A null Block cannot be written as an object, so callers must wrap this adapter with
        // nullSafe() instead.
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
        writer.name("stories")
        listOfCardAdapter.toJson(writer, value.stories)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
