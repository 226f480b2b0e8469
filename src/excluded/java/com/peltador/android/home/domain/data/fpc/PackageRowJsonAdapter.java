/*
 * Converts JSON objects with widths, reduceRightGutters and items to PackageRow and back. The
 * constructor fetches three list adapters from the Moshi instance once, and every call reuses
 * them. fromJson fills local variables as names arrive and skips any name it does not know. It
 * builds a PackageRow only after the object ends and both required lists are present;
 * reduceRightGutters may be missing or null. toJson writes the same three names, so its output
 * reads back through fromJson.
 */
package com.peltador.android.home.domain.data.fpc;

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

import kotlin.collections.d0;

import kotlin.jvm.internal.Intrinsics;

public final class PackageRowJsonAdapter extends JsonAdapter<PackageRow> {
  private final JsonReader.Options options;

  private final JsonAdapter<List<Float>> listOfFloatAdapter;

  private final JsonAdapter<List<Integer>> nullableListOfIntAdapter;

  private final JsonAdapter<List<Item>> listOfNullableItemAdapter;

  public PackageRowJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    // The order of these names fixes the case numbers used in fromJson: 0 for widths, 1 for
    // reduceRightGutters and 2 for items.
    JsonReader.Options readerOptions = JsonReader.Options.of("widths", "reduceRightGutters",
        "items");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"widths\", \"reduceRightGutters\",\n      \"items\")");
    this.options = readerOptions;

    // Registered under the property name rowWidths, although the JSON key is widths.
    JsonAdapter<List<Float>> floatListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Float.class),
        d0.d(), "rowWidths");
    Intrinsics.checkNotNullExpressionValue(floatListAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),\n      emptySet(), \"rowWidths\")");
    this.listOfFloatAdapter = floatListAdapter;

    JsonAdapter<List<Integer>> intListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class),
        d0.d(), "reduceRightGutters");
    Intrinsics.checkNotNullExpressionValue(intListAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),\n      emptySet(), \"reduceRightGutters\")");
    this.nullableListOfIntAdapter = intListAdapter;

    JsonAdapter<List<Item>> itemListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Item.class),
        d0.d(), "items");
    Intrinsics.checkNotNullExpressionValue(itemListAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),\n      \"items\")");
    this.listOfNullableItemAdapter = itemListAdapter;
  }

  @Override
  public PackageRow fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.c();
    // All three start as null. A required list that is still null after the loop means its name
    // never appeared, because an explicit JSON null is rejected inside the loop.
    List<Float> rowWidths = null;
    List<Integer> reduceRightGutters = null;
    List<Item> items = null;
    while (reader.hasNext()) {
      switch (reader.r(options)) {
        case -1:
          // Unknown name: skip it and its value.
          reader.v();
          reader.skipValue();
          break;
        case 0:
          // A repeated name overwrites the earlier value, so the last one wins; a later null still
          // fails here even if an earlier value was valid.
          rowWidths = listOfFloatAdapter.fromJson(reader);
          if (rowWidths == null) {
            // An explicit null fails at once, with both the field name and its JSON key given.
            JsonDataException e = Util.v("rowWidths", "widths", reader);
            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"rowWidths\", \"widths\", reader)");
            throw e;
          }
          break;
        case 1:
          reduceRightGutters = nullableListOfIntAdapter.fromJson(reader);
          break;
        case 2:
          items = listOfNullableItemAdapter.fromJson(reader);
          if (items == null) {
            JsonDataException e = Util.v("items", "items", reader);
            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"items\", \"items\", reader)");
            throw e;
          }
          break;
        default:
          break;
      }
    }
    reader.f();
    // Example: {"items":[]} fails here, because widths is checked before items.
    if (rowWidths == null) {
      JsonDataException e = Util.m("rowWidths", "widths", reader);
      Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"rowWidths\", \"widths\", reader)");
      throw e;
    }
    // Example: {"widths":[1.0]} passes the widths check and fails here.
    if (items == null) {
      JsonDataException e = Util.m("items", "items", reader);
      Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"items\", \"items\", reader)");
      throw e;
    }
    // No reflective constructor is needed, because nothing here takes a default value; an absent
    // reduceRightGutters is passed as null.
    return new PackageRow(rowWidths, reduceRightGutters, items);
  }

  @Override
  public void toJson(JsonWriter writer, PackageRow value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null PackageRow is refused with this message instead of being written as JSON null.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.d();
    writer.n("widths");
    listOfFloatAdapter.toJson(writer, value_.getRowWidths());
    writer.n("reduceRightGutters");
    // The name is always written, and a null list is handed to the adapter as it is.
    nullableListOfIntAdapter.toJson(writer, value_.getReduceRightGutters());
    writer.n("items");
    listOfNullableItemAdapter.toJson(writer, value_.getItems());
    writer.j();
  }

  @Override
  public String toString() {
    // 32 is the exact length: 21 characters for the prefix, 10 for PackageRow and 1 for the
    // parenthesis.
    StringBuilder sb = new StringBuilder(32);
    sb.append("GeneratedJsonAdapter(").append("PackageRow").append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
    return sb2;
  }
}
