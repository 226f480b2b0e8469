/*
 * Reads and writes PageConfiguration as a JSON object with six keys, each handled by a delegate
 * adapter built once from the Moshi instance. "reference" and "blocks" are mandatory: a JSON null
 * for either one throws inside the read loop, and a missing key throws when the object is built.
 * The other four keys may be null or absent, and in both cases they stay null. Unknown keys are
 * skipped, and toJson calls name for all six keys in a fixed order.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PageConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PageConfiguration>() {
    /**
     * Positions 0 to 5 here match the when branches in fromJson, so reordering these strings means
     * reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reference", "screenSize",
            "programId", "blocks", "linearizationStrategies", "prioritizedCollectionLabels")

      /**
       * stringAdapter and nullableStringAdapter use the same Moshi lookup and differ only in their
       * declared Kotlin type. The non-null rule is enforced in fromJson through unexpectedNull.
       */
      private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
          emptySet(), "reference")

      /**
       * This one nullable String adapter is reused for both screenSize and programId.
       */
      private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
          emptySet(), "screenSize")

      /**
       * MutableMap::class.java resolves to java.util.Map, the same runtime type a read-only Kotlin
       * Map has.
       */
      private val mapOfStringBlockConfigurationAdapter: JsonAdapter<Map<String,
        BlockConfiguration>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java,
          String::class.java, BlockConfiguration::class.java), emptySet(), "blocks")

      private val nullableMapOfStringLinearizationStrategyAdapter:
        JsonAdapter<Map<String, LinearizationStrategy>?> =
          moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
          LinearizationStrategy::class.java), emptySet(), "linearizationStrategies")

      private val nullableListOfPrioritizedCollectionLabelAdapter:
        JsonAdapter<List<PrioritizedCollectionLabel>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
          PrioritizedCollectionLabel::class.java), emptySet(), "prioritizedCollectionLabels")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PageConfiguration").append(')')
    }

    /**
     * Locals start as null so that a missing key can be told apart after the loop. For the four
     * nullable keys, null and absent end up the same.
     */
    override fun fromJson(reader: JsonReader): PageConfiguration {
        var reference: String? = null
        var screenSize: String? = null
        var programId: String? = null
        var blocks: Map<String, BlockConfiguration>? = null
        var linearizationStrategies: Map<String, LinearizationStrategy>? = null
        var prioritizedCollectionLabels: List<PrioritizedCollectionLabel>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              reference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reference",
                  "reference", reader)
          }
          // A JSON null is accepted here and stored as null, the same result as an absent key.
          1 -> screenSize = nullableStringAdapter.fromJson(reader)
          2 -> programId = nullableStringAdapter.fromJson(reader)
          3 -> {
              blocks = mapOfStringBlockConfigurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blocks",
                  "blocks", reader)
          }
          4 -> linearizationStrategies = nullableMapOfStringLinearizationStrategyAdapter.fromJson(reader)
          5 -> prioritizedCollectionLabels = nullableListOfPrioritizedCollectionLabelAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
        // Example: {"reference":"r","blocks":{}} gives reference "r", an empty blocks map, and
        // null for the other four fields.
        return PageConfiguration(
            reference = reference ?: throw Util.missingProperty("reference", "reference", reader),
            screenSize = screenSize,
            programId = programId,
            blocks = blocks ?: throw Util.missingProperty("blocks", "blocks", reader),
            linearizationStrategies = linearizationStrategies,
            prioritizedCollectionLabels = prioritizedCollectionLabels
        )
    }

    override fun toJson(writer: JsonWriter, value: PageConfiguration?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
      writer.beginObject()
      writer.name("reference")
      stringAdapter.toJson(writer, value.reference)
      writer.name("screenSize")
      nullableStringAdapter.toJson(writer, value.screenSize)
      writer.name("programId")
      nullableStringAdapter.toJson(writer, value.programId)
      writer.name("blocks")
      // blocks is declared non-null, so it always goes through the non-nullable map adapter.
      mapOfStringBlockConfigurationAdapter.toJson(writer, value.blocks)
      writer.name("linearizationStrategies")
      nullableMapOfStringLinearizationStrategyAdapter.toJson(writer, value.linearizationStrategies)
      writer.name("prioritizedCollectionLabels")
      nullableListOfPrioritizedCollectionLabelAdapter.toJson(writer, value.prioritizedCollectionLabels)
      writer.endObject()
    }
}
