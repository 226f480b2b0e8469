/*
 * Maps a JSON object to a PageConfiguration and back through Moshi. The constructor fetches one
 * delegate adapter per field type from the Moshi instance and builds an Options table of the six
 * JSON names. fromJson matches each incoming name against that table by index, hands the value to
 * the matching delegate, and collects the results in locals before building the object. toJson
 * walks the same six names in a fixed order. The delegates are final and no other state is kept
 * between calls, so one instance serves every read and write.
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.SetsKt;

import unnamed.BlockConfiguration;
import kotlin.jvm.internal.Intrinsics;

public final class PageConfigurationJsonAdapter extends JsonAdapter<PageConfiguration> {
   /**
    * Index order is the contract for fromJson's switch: 0 reference, 1 screenSize, 2 programId, 3
    * blocks, 4 linearizationStrategies, 5 prioritizedCollectionLabels. Reordering the names
    * without reordering the cases would route values to the wrong field.
    */
   private final Options options;
   private final JsonAdapter<String> stringAdapter;
   /**
    * Obtained the same way as stringAdapter; the difference lies only in fromJson, which accepts a
    * null result for screenSize and programId.
    */
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<Map<String, BlockConfiguration>> mapOfStringBlockConfigurationAdapter;
   private final JsonAdapter<Map<String, LinearizationStrategy>> nullableMapOfStringLinearizationStrategyAdapter;
   private final JsonAdapter<List<PrioritizedCollectionLabel>> nullableListOfPrioritizedCollectionLabelAdapter;

   public PageConfigurationJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options nameOptions = Options.of("reference", "screenSize", "programId", "blocks", "linearizationStrategies", "prioritizedCollectionLabels");
      Intrinsics.checkNotNullExpressionValue(nameOptions, "of(\"reference\", \"screenSize\",\n      \"programId\", \"blocks\", \"linearizationStrategies\", \"prioritizedCollectionLabels\")");
      this.options = nameOptions;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "reference");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"reference\")");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "screenSize");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java,\n      emptySet(), \"screenSize\")");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, BlockConfiguration.class), SetsKt.emptySet(), "blocks");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,\n      BlockConfiguration::class.java), emptySet(), \"blocks\")");
      this.mapOfStringBlockConfigurationAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, LinearizationStrategy.class), SetsKt.emptySet(), "linearizationStrategies");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newParameterizedType(Map::class.java,\n      String::class.java, LinearizationStrategy::class.java), emptySet(), \"linearizationStrategies\")");
      this.nullableMapOfStringLinearizationStrategyAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, PrioritizedCollectionLabel.class), SetsKt.emptySet(), "prioritizedCollectionLabels");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newParameterizedType(List::class.java,\n      PrioritizedCollectionLabel::class.java), emptySet(), \"prioritizedCollectionLabels\")");
      this.nullableListOfPrioritizedCollectionLabelAdapter = adapter;
   }

   @Override
   public PageConfiguration fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // beginObject fails unless the next token opens an object, so a JSON array or bare value
      // reaching here throws instead of producing a configuration.
      reader.beginObject();
      // All six start as null so the checks after the loop can tell an absent key from one that
      // was read. A key repeated in the input simply overwrites the earlier value.
      String reference = null;
      String screenSize = null;
      String programId = null;
      Map blocks = null;
      Map linearizationStrategies = null;
      List prioritizedCollectionLabels = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // -1 means the name is not in the table; skipping both the name and its value, however
         // nested, lets unknown keys pass without error.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            reference = this.stringAdapter.fromJson(reader);
            // An explicit JSON null for reference fails here with the field name and reader path,
            // as a distinct error from the missing-key case after the loop.
            if (reference == null) {
               throw Util.unexpectedNull("reference", "reference", reader);
            }
            break;
         case 1:
            // screenSize and programId may be null or absent; either way the constructor receives
            // null.
            screenSize = this.nullableStringAdapter.fromJson(reader);
            break;
         case 2:
            programId = this.nullableStringAdapter.fromJson(reader);
            break;
         case 3:
            blocks = this.mapOfStringBlockConfigurationAdapter.fromJson(reader);
            if (blocks == null) {
               throw Util.unexpectedNull("blocks", "blocks", reader);
            }
            break;
         case 4:
            linearizationStrategies = this.nullableMapOfStringLinearizationStrategyAdapter.fromJson(reader);
            break;
         case 5:
            prioritizedCollectionLabels = this.nullableListOfPrioritizedCollectionLabelAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Only reference and blocks are required. For example, {"blocks":{}} fails with a
      // missing-property error for reference, while {"reference":"r","blocks":{}} yields a
      // configuration whose other four fields are null.
      if (reference == null) {
         throw Util.missingProperty("reference", "reference", reader);
      } else if (blocks == null) {
         throw Util.missingProperty("blocks", "blocks", reader);
      } else {
         return new PageConfiguration(reference, screenSize, programId, blocks, linearizationStrategies, prioritizedCollectionLabels);
      }
   }

   @Override
   public void toJson(JsonWriter writer, PageConfiguration value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value fails with NullPointerException; callers that must write null wrap this
      // adapter with nullSafe(), as the message says.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      PageConfiguration configuration = value_;
      // Every field name is written on each call, in the table's order, and each value goes
      // through the same delegate that reads it.
      writer.beginObject();
      writer.name("reference");
      this.stringAdapter.toJson(writer, configuration.getReference());
      writer.name("screenSize");
      this.nullableStringAdapter.toJson(writer, configuration.getScreenSize());
      writer.name("programId");
      this.nullableStringAdapter.toJson(writer, configuration.getProgramId());
      writer.name("blocks");
      this.mapOfStringBlockConfigurationAdapter.toJson(writer, configuration.getBlocks());
      writer.name("linearizationStrategies");
      this.nullableMapOfStringLinearizationStrategyAdapter.toJson(writer, configuration.getLinearizationStrategies());
      writer.name("prioritizedCollectionLabels");
      this.nullableListOfPrioritizedCollectionLabelAdapter.toJson(writer, configuration.getPrioritizedCollectionLabels());
      writer.endObject();
   }

   @Override
   public String toString() {
      // Returns "GeneratedJsonAdapter(PageConfiguration)". The capacity 39 is its exact length: 21
      // characters of prefix, 17 of type name and 1 closing parenthesis.
      StringBuilder builder = (new StringBuilder(39)).append("GeneratedJsonAdapter(").append("PageConfiguration").append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
