/*
 * Reads and writes BlockLinearizationParams as a JSON object with a required string dataId and a
 * required int count. fromJson walks the keys in any order, skips unknown ones and collects the
 * two values into nullable locals. Only after the object is closed does it check that both values
 * arrived, and then it calls the constructor. toJson writes the same two keys back in a fixed
 * order.
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public final class BlockLinearizationParamsJsonAdapter extends JsonAdapter<BlockLinearizationParams> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Integer> intAdapter;

  public BlockLinearizationParamsJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Index 0 is dataId and index 1 is count, matching the switch cases in fromJson.
    JsonReader.Options readerOptions = JsonReader.Options.of("dataId", "count");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"dataId\", \"count\")");
    options = readerOptions;
    JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "dataId");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"dataId\")");
    stringAdapter = adapter;
    // Integer.TYPE requests the adapter for primitive int, while the local is a boxed Integer so
    // that null can mark a key not yet seen.
    JsonAdapter adapter2 = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "count");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Int::class.java, emptySet(), \"count\")");
    intAdapter = adapter2;
  }

  @Override public BlockLinearizationParams fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Null in these locals means the key has not been seen; an explicit JSON null throws as soon
    // as it is read, so null after the loop can only mean the key was absent.
    String dataId = null;
    Integer count = null;
    while (reader.hasNext()) {
      int r = reader.selectName(options);
      // Unknown keys are skipped, name and value alike, so extra fields in the payload do not fail
      // parsing.
      if (r == -1) {
        reader.skipName();
        reader.skipValue();
        continue;
      }
      switch(r){
        case 0:
          dataId = stringAdapter.fromJson(reader);
          if (dataId == null) {
            // A JSON null for a present key throws unexpectedNull at once, before the rest of the
            // object is read.
            JsonDataException unexpectedNull = Util.unexpectedNull("dataId", "dataId", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"dataId\",\n            \"dataId\", reader)");
            throw unexpectedNull;
          }
          break;
        case 1:
          count = intAdapter.fromJson(reader);
          if (count == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("count", "count", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"count\", \"count\",\n            reader)");
            throw unexpectedNull;
          }
          break;
      }
    }
    reader.endObject();
    // Absent keys are reported only after endObject, with dataId checked first, so an object
    // missing both keys names only dataId; {"count":3} fails with missingProperty for dataId.
    if (dataId == null) {
      JsonDataException missingProperty = Util.missingProperty("dataId", "dataId", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"dataId\", \"dataId\", reader)");
      throw missingProperty;
    }
    if (count == null) {
      JsonDataException missingProperty = Util.missingProperty("count", "count", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"count\", \"count\", reader)");
      throw missingProperty;
    }
    return new BlockLinearizationParams(dataId, count);
  }

  /**
   * A null value_ throws NullPointerException; writing nullable values needs the adapter wrapped
   * by nullSafe.
   */
  @Override public void toJson(JsonWriter writer, BlockLinearizationParams value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("dataId");
    stringAdapter.toJson(writer, value_.getDataId());
    writer.name("count");
    intAdapter.toJson(writer, value_.getCount());
    writer.endObject();
  }

  @Override public String toString() {
    // 46 is 21 for "GeneratedJsonAdapter(" plus 24 for "BlockLinearizationParams" plus 1 for ")",
    // so the builder never needs to grow.
    int capacity = 46;
    StringBuilder stringBuilder = new StringBuilder(capacity);
    stringBuilder .append("GeneratedJsonAdapter(") .append("BlockLinearizationParams") .append(')') ;
    String sb = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
    return sb;
  }
}
