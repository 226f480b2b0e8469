/*
 * Converts a Pill to and from a JSON object through Moshi, handing each field to a per-type
 * adapter that the constructor looks up once. fromJson matches each key against a fixed options
 * list by index and skips unknown keys. It rejects an explicit null as soon as it reads it, but
 * checks for absent fields only after the object closes. toJson writes the same five names in
 * declaration order and refuses a null Pill.
 */
package com.peltador.android.poisonpill.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class PillJsonAdapter(moshi: Moshi): JsonAdapter<Pill>() {

    /**
     * selectName returns an index into this list, so the order must match the when branches below:
     * 0 is classifier and 4 is descriptionLinks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("classifier", "dismissibleForDays", "title", "description", "descriptionLinks")

    private val classifierAdapter: JsonAdapter<Classifier> = moshi.adapter(Classifier::class.java, emptySet(), "classifier")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "dismissibleForDays")
    /**
     * Shared by title and description, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Built as a parameterized Map<String, String> type so that Moshi resolves a map adapter for
     * string keys and values.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "descriptionLinks")

    override fun fromJson(reader: JsonReader): Pill{

        reader.beginObject()
        // These start as null so a key missing from the JSON can be told apart from one that was
        // read; a duplicate key overwrites the earlier value.
        var classifier: Classifier? = null
        var dismissibleForDays: Int? = null
        var title: String? = null
        var description: String? = null
        var descriptionLinks: Map<String, String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, before the rest of the object is
                    // read.
                    classifier = classifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classifier", "classifier", reader)
                }
                1 -> {
                    dismissibleForDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dismissibleForDays", "dismissibleForDays", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                4 -> {
                    descriptionLinks = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descriptionLinks", "descriptionLinks", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName drops the key and skipValue drops its whole
                    // value, nested ones included, which keeps the reader aligned on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing fields are checked in parameter order, so JSON lacking both title and
        // description reports title.
        return Pill(
                classifier = classifier ?: throw Util.missingProperty("classifier", "classifier", reader),
                dismissibleForDays = dismissibleForDays
                        ?: throw Util.missingProperty("dismissibleForDays", "dismissibleForDays", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                descriptionLinks = descriptionLinks ?: throw Util.missingProperty("descriptionLinks", "descriptionLinks", reader))
    }

    /**
     * Keys always come out in this fixed order, so input with title before classifier is written
     * back with classifier first.
     */
    override fun toJson(writer: JsonWriter, value_: Pill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("classifier")
        classifierAdapter.toJson(writer, value_.classifier)
        writer.name("dismissibleForDays")
        intAdapter.toJson(writer, value_.dismissibleForDays)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("descriptionLinks")
        mapOfStringStringAdapter.toJson(writer, value_.descriptionLinks)
        writer.endObject()
    }

    override fun toString(): String {
        // 26 is the length of the label, given as the builder's initial capacity.
        return StringBuilder(26).append("GeneratedJsonAdapter(Pill)").toString()
    }
}
