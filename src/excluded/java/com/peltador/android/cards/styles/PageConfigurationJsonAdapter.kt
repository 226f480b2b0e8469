/*
 * Converts PageConfiguration objects to and from JSON objects with Moshi, handing each property to
 * a child adapter that is taken from the Moshi instance at construction. fromJson and toJson only
 * forward to readPageConfiguration and writePageConfiguration. Reading gathers the six properties
 * into local nullable variables, matching names through the options table, and builds the object
 * only at the end. As a result, "reference" and "blocks" must be present and non-null, while the
 * other four may be absent or null. Writing emits all six names in a fixed order.
 */
package com.peltador.android.cards.styles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class PageConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<PageConfiguration>() {
    /**
     * selectName returns a position in this list, so the order must match the branches in
     * readPageConfiguration; for example "blocks" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reference",
        "screenSize", "programId", "blocks", "linearizationStrategies", "prioritizedCollectionLabels")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "reference")

    /**
     * Asks Moshi for the same String type as stringAdapter; only the elvis checks in
     * readPageConfiguration keep reference non-null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "screenSize")

    private val mapOfStringBlockConfigurationAdapter:
        JsonAdapter<Map<String, BlockConfiguration>> = moshi.adapter(Types.newParameterizedType(
        Map::class.java, String::class.java, BlockConfiguration::class.java), emptySet(),
        "blocks")

    private val nullableMapOfStringLinearizationStrategyAdapter:
        JsonAdapter<Map<String, LinearizationStrategy>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java,
        LinearizationStrategy::class.java), emptySet(), "linearizationStrategies")

    private val nullableListOfPrioritizedCollectionLabelAdapter:
        JsonAdapter<List<PrioritizedCollectionLabel>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
        PrioritizedCollectionLabel::class.java), emptySet(), "prioritizedCollectionLabels")

    /**
     * A null value throws at once instead of writing JSON null, so nullable callers need the
     * adapter wrapped with nullSafe(). Every name is written, the nullable ones included; whether
     * a null value survives in output depends on the writer's serializeNulls setting.
     */
    fun writePageConfiguration(writer: JsonWriter, value_: PageConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")}
        writer.beginObject()
        writer.name("reference")
        stringAdapter.toJson(writer, value_.reference)
        writer.name("screenSize")
        nullableStringAdapter.toJson(writer, value_.screenSize)
        writer.name("programId")
        nullableStringAdapter.toJson(writer, value_.programId)
        writer.name("blocks")
        mapOfStringBlockConfigurationAdapter.toJson(writer, value_.blocks)
        writer.name("linearizationStrategies")
        nullableMapOfStringLinearizationStrategyAdapter.toJson(writer,
            value_.linearizationStrategies)
        writer.name("prioritizedCollectionLabels")
        nullableListOfPrioritizedCollectionLabelAdapter.toJson(writer,
            value_.prioritizedCollectionLabels)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PageConfiguration? {
        return readPageConfiguration(reader)
    }

    @Suppress("UNUSED_CHANGED_VALUE")
    fun readPageConfiguration(reader: JsonReader): PageConfiguration {
        var reference: String? = null
        var screenSize: String? = null
        var programId: String? = null
        var blocks: Map<String, BlockConfiguration>? = null
        var linearizationStrategies: Map<String, LinearizationStrategy>? = null
        var prioritizedCollectionLabels: List<PrioritizedCollectionLabel>? = null
        // If a key is repeated in the input, the later value wins, because each branch just
        // reassigns its variable.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for reference fails here with unexpectedNull, while an
                    // absent key fails later with missingProperty.
                    reference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reference", "reference", reader)
                }
                1 -> {
                    screenSize = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    programId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    blocks = mapOfStringBlockConfigurationAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("blocks", "blocks", reader)
                }
                4 -> {
                    linearizationStrategies =
                        nullableMapOfStringLinearizationStrategyAdapter.fromJson(reader)
                }
                5 -> {
                    prioritizedCollectionLabels =
                        nullableListOfPrioritizedCollectionLabelAdapter.fromJson(reader)
                }
                -1 -> {
                    // A name missing from options is dropped together with its value, so the loop
                    // can move on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties are checked only after the whole object is consumed, so
        // {"reference":"a"} reads to the end and then throws missingProperty for blocks.
        return PageConfiguration(reference ?: throw Util.missingProperty("reference",
            "reference", reader), screenSize, programId, blocks ?: throw Util.missingProperty(
            "blocks", "blocks", reader), linearizationStrategies,
            prioritizedCollectionLabels)
    }

    override fun toJson(writer: JsonWriter, value: PageConfiguration?) {
        writePageConfiguration(writer, value)
    }

    /**
     * 39 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 17 for
     * PageConfiguration and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PageConfiguration").append(')') }
}
