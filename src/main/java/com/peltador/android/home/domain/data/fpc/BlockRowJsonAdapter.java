/*
 * Converts BlockRow to and from a JSON object with five list-valued keys. The constructor resolves
 * one Moshi adapter per key up front. fromJson reads keys in any order into nullable locals, skips
 * unknown names, and rejects a JSON null for every key except itemPlacements. After the object
 * closes it requires the four other keys to have appeared, then passes all five lists to the
 * BlockRow constructor, which builds its layout. toJson writes the five lists back and never
 * writes layout, so a round trip rebuilds layout from the inputs.
 */
package com.peltador.android.home.domain.data.fpc;

import com.peltador.android.home.domain.data.ItemOption;
import com.peltador.android.home.domain.data.MediaOption;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public final class BlockRowJsonAdapter extends JsonAdapter<BlockRow> {
  private final JsonReader.Options options;

  private final JsonAdapter<List<Float>> listOfFloatAdapter;

  private final JsonAdapter<List<Integer>> listOfNullableIntAdapter;

  private final JsonAdapter<List<Integer>> nullableListOfNullableIntAdapter;

  private final JsonAdapter<List<ItemOption>> listOfNullableItemOptionAdapter;

  private final JsonAdapter<List<MediaOption>> listOfNullableMediaOptionAdapter;

  public BlockRowJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Positions 0 to 4 here are the case labels in fromJson's switch, so adding or moving a name
    // needs the same change there.
    JsonReader.Options readerOptions = JsonReader.Options.of("widths", "items", "itemPlacements", "itemOptions", "mediaOptions");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"widths\", \"items\",\n      \"itemPlacements\", \"itemOptions\", \"mediaOptions\")");
    options = readerOptions;
    // Float.class gives a list adapter whose elements are boxed Float.
    JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, Float.class), SetsKt.emptySet(), "widths");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),\n      emptySet(), \"widths\")");
    listOfFloatAdapter = adapter;
    JsonAdapter adapter2 = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), SetsKt.emptySet(), "items");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),\n      emptySet(), \"items\")");
    listOfNullableIntAdapter = adapter2;
    // Same element type as the items adapter but kept in its own field; its reads are never
    // null-checked, which is what lets itemPlacements be null.
    JsonAdapter adapter3 = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), SetsKt.emptySet(), "itemPlacements");
    Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),\n      emptySet(), \"itemPlacements\")");
    nullableListOfNullableIntAdapter = adapter3;
    JsonAdapter adapter4 = moshi.adapter(Types.newParameterizedType(List.class, ItemOption.class), SetsKt.emptySet(), "itemOptions");
    Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(Types.newParameterizedType(List::class.java, ItemOption::class.java),\n      emptySet(), \"itemOptions\")");
    listOfNullableItemOptionAdapter = adapter4;
    JsonAdapter adapter5 = moshi.adapter(Types.newParameterizedType(List.class, MediaOption.class), SetsKt.emptySet(), "mediaOptions");
    Intrinsics.checkNotNullExpressionValue(adapter5, "moshi.adapter(Types.newParameterizedType(List::class.java, MediaOption::class.java),\n      emptySet(), \"mediaOptions\")");
    listOfNullableMediaOptionAdapter = adapter5;
  }

  @Override public BlockRow fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // All five start null to mean the key has not been seen. For the four checked keys a JSON null
    // throws as it is read, so a null after the loop can only mean the key was absent.
    List<Float> widths = null;
    List<Integer> items = null;
    List<Integer> itemPlacements = null;
    List<ItemOption> itemOptions = null;
    List<MediaOption> mediaOptions = null;
    while (reader.hasNext()) {
      int r = reader.selectName(options);
      // Unknown names and their values are skipped whole, including nested objects or arrays.
      if (r == -1) {
        reader.skipName();
        reader.skipValue();
        continue;
      }
      switch(r){
        case 0:
          // "widths": null throws unexpectedNull immediately, while a missing widths key is
          // reported only after endObject, as missingProperty.
          widths = listOfFloatAdapter.fromJson(reader);
          if (widths == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("widths", "widths", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"widths\",\n            \"widths\", reader)");
            throw unexpectedNull;
          }
          break;
        case 1:
          items = listOfNullableIntAdapter.fromJson(reader);
          if (items == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("items", "items", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"items\",\n            \"items\", reader)");
            throw unexpectedNull;
          }
          break;
        case 2:
          // Not checked: a JSON null and an absent key both leave itemPlacements null, which
          // BlockRow accepts.
          itemPlacements = nullableListOfNullableIntAdapter.fromJson(reader);
          break;
        case 3:
          itemOptions = listOfNullableItemOptionAdapter.fromJson(reader);
          if (itemOptions == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("itemOptions", "itemOptions", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"itemOptions\", \"itemOptions\", reader)");
            throw unexpectedNull;
          }
          break;
        case 4:
          mediaOptions = listOfNullableMediaOptionAdapter.fromJson(reader);
          if (mediaOptions == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("mediaOptions", "mediaOptions", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"mediaOptions\", \"mediaOptions\", reader)");
            throw unexpectedNull;
          }
          break;
      }
    }
    reader.endObject();
    // Checked in the order widths, items, itemOptions, mediaOptions, so when several keys are
    // absent the error names the first of them; {"items":[1]} reports widths.
    if (widths == null) {
      JsonDataException missingProperty = Util.missingProperty("widths", "widths", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"widths\", \"widths\", reader)");
      throw missingProperty;
    }
    if (items == null) {
      JsonDataException missingProperty = Util.missingProperty("items", "items", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"items\", \"items\", reader)");
      throw missingProperty;
    }
    if (itemOptions == null) {
      JsonDataException missingProperty = Util.missingProperty("itemOptions", "itemOptions", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"itemOptions\", \"itemOptions\",\n            reader)");
      throw missingProperty;
    }
    if (mediaOptions == null) {
      JsonDataException missingProperty = Util.missingProperty("mediaOptions", "mediaOptions", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"mediaOptions\", \"mediaOptions\",\n            reader)");
      throw missingProperty;
    }
    // itemPlacements may still be null here, while the other four are non-null, as the BlockRow
    // constructor also requires.
    return new BlockRow(widths, items, itemPlacements, itemOptions, mediaOptions);
  }

  /**
   * Emits the keys in options order, includes itemPlacements even when it is null, omits layout,
   * and rejects a null value_ unless the adapter is wrapped with nullSafe.
   */
  @Override public void toJson(JsonWriter writer, BlockRow value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("widths");
    listOfFloatAdapter.toJson(writer, value_.getWidths() );
    writer.name("items");
    listOfNullableIntAdapter.toJson(writer, value_.getItems() );
    writer.name("itemPlacements");
    nullableListOfNullableIntAdapter.toJson(writer, value_.getItemPlacements() );
    writer.name("itemOptions");
    listOfNullableItemOptionAdapter.toJson(writer, value_.getItemOptions() );
    writer.name("mediaOptions");
    listOfNullableMediaOptionAdapter.toJson(writer, value_.getMediaOptions() );
    writer.endObject();
  }

  @Override public String toString() {
    // 30 is 21 for "GeneratedJsonAdapter(" plus 8 for "BlockRow" plus 1 for ")".
    int capacity = 30;
    StringBuilder stringBuilder = new StringBuilder(capacity);
    stringBuilder .append("GeneratedJsonAdapter(") .append("BlockRow") .append(')') ;
    String sb = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
    return sb;
  }
}
