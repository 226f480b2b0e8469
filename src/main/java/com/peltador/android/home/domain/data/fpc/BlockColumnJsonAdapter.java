/*
 * Converts BlockColumn objects to and from JSON objects with six properties: width, items,
 * itemPlacements, itemOptions, mediaOptions and format. Six adapters are looked up from Moshi once
 * in the constructor and shared by every call; they cover float, lists of Integer, ItemOption and
 * MediaOption, and ColumnFormat. fromJson walks the object with selectName against options and
 * stores each value in a local variable. Before building the column it checks that width, items,
 * itemOptions and mediaOptions were all supplied; itemPlacements and format may be absent or null.
 * toJson writes the six names back in the same order.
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

public final class BlockColumnJsonAdapter
  extends JsonAdapter<BlockColumn>
{
  private final JsonAdapter<List<MediaOption>> listOfNullableMediaOptionAdapter;
  private final JsonAdapter<Float> floatAdapter;
  private final JsonAdapter<ColumnFormat> nullableColumnFormatAdapter;
  private final JsonAdapter<List<ItemOption>> listOfNullableItemOptionAdapter;
  private final JsonAdapter<List<Integer>> listOfNullableIntAdapter;
  /**
   * Built from the same List<Integer> type as listOfNullableIntAdapter. The two differ only in how
   * fromJson treats them: it rejects null for items but keeps null for itemPlacements.
   */
  private final JsonAdapter<List<Integer>> nullableListOfNullableIntAdapter;
  /**
   * selectName returns a name's index in this table, so the case labels in fromJson, from width at
   * 0 to format at 5, depend on this order.
   */
  private final JsonReader.Options options;
  
  public BlockColumnJsonAdapter(Moshi moshi)
  {
    JsonReader.Options names = JsonReader.Options.of(new String[] { "width", "items", "itemPlacements", "itemOptions", "mediaOptions", "format" });
    Intrinsics.checkNotNullExpressionValue(names, "of(\"width\", \"items\",\n      \"itemPlacements\", \"itemOptions\", \"mediaOptions\", \"format\")");
    options = names;
    // Float.TYPE asks for the primitive float adapter; fromJson still receives a boxed Float,
    // which it checks for null before unboxing.
    JsonAdapter<Float> widthAdapter = moshi.adapter(Float.TYPE, SetsKt.emptySet(), "width");
    Intrinsics.checkNotNullExpressionValue(widthAdapter, "moshi.adapter(Float::class.java, emptySet(),\n      \"width\")");
    floatAdapter = widthAdapter;
    JsonAdapter<List<Integer>> itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), SetsKt.emptySet(), "items");
    Intrinsics.checkNotNullExpressionValue(itemsAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),\n      emptySet(), \"items\")");
    listOfNullableIntAdapter = itemsAdapter;
    JsonAdapter<List<Integer>> itemPlacementsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), SetsKt.emptySet(), "itemPlacements");
    Intrinsics.checkNotNullExpressionValue(itemPlacementsAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),\n      emptySet(), \"itemPlacements\")");
    nullableListOfNullableIntAdapter = itemPlacementsAdapter;
    JsonAdapter<List<ItemOption>> itemOptionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ItemOption.class), SetsKt.emptySet(), "itemOptions");
    Intrinsics.checkNotNullExpressionValue(itemOptionsAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, ItemOption::class.java),\n      emptySet(), \"itemOptions\")");
    listOfNullableItemOptionAdapter = itemOptionsAdapter;
    JsonAdapter<List<MediaOption>> mediaOptionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MediaOption.class), SetsKt.emptySet(), "mediaOptions");
    Intrinsics.checkNotNullExpressionValue(mediaOptionsAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, MediaOption::class.java),\n      emptySet(), \"mediaOptions\")");
    listOfNullableMediaOptionAdapter = mediaOptionsAdapter;
    JsonAdapter<ColumnFormat> formatAdapter = moshi.adapter(ColumnFormat.class, SetsKt.emptySet(), "format");
    Intrinsics.checkNotNullExpressionValue(formatAdapter, "moshi.adapter(ColumnFormat::class.java, emptySet(), \"format\")");
    nullableColumnFormatAdapter = formatAdapter;
  }
  
  @Override
  public BlockColumn fromJson(JsonReader reader)
    throws IOException
  {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Float width = null;
    List<Integer> itemPlacements = null;
    List<Integer> items = null;
    List<ItemOption> itemOptions = null;
    List<MediaOption> mediaOptions = null;
    ColumnFormat format = null;
    // A repeated name replaces the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      switch (reader.selectName(options))
      {
      default: 
        break;
      // format may be absent or null and then reaches the constructor as null.
      case 5: 
        format = nullableColumnFormatAdapter.fromJson(reader);
        break;
      case 4: 
        // A required list that is an explicit JSON null fails here immediately, before the rest of
        // the object is read.
        mediaOptions = listOfNullableMediaOptionAdapter.fromJson(reader);
        if (mediaOptions == null)
        {
          JsonDataException e = Util.unexpectedNull("mediaOptions", "mediaOptions", reader);
          Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"mediaOptions\", \"mediaOptions\", reader)");
          throw e;
        }
        break;
      case 3: 
        itemOptions = listOfNullableItemOptionAdapter.fromJson(reader);
        if (itemOptions == null)
        {
          JsonDataException e = Util.unexpectedNull("itemOptions", "itemOptions", reader);
          Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"itemOptions\", \"itemOptions\", reader)");
          throw e;
        }
        break;
      case 2: 
        // itemPlacements is the only list that may be null, so no check follows.
        itemPlacements = nullableListOfNullableIntAdapter.fromJson(reader);
        break;
      case 1: 
        items = listOfNullableIntAdapter.fromJson(reader);
        if (items == null)
        {
          JsonDataException e = Util.unexpectedNull("items", "items", reader);
          Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"items\",\n            \"items\", reader)");
          throw e;
        }
        break;
      case 0: 
        width = floatAdapter.fromJson(reader);
        if (width == null)
        {
          JsonDataException e = Util.unexpectedNull("width", "width", reader);
          Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"width\", \"width\",\n            reader)");
          throw e;
        }
        break;
      // selectName returns -1 for any name not in options; skipName and skipValue drop both the
      // name and its value, so unknown properties are ignored.
      case -1: 
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Explicit nulls have already thrown in the loop, so a null here means the name never
    // appeared. The checks run in this order, so when several properties are missing, the error
    // names the first of width, items, itemOptions and mediaOptions.
    if (width == null)
    {
      JsonDataException e = Util.missingProperty("width", "width", reader);
      Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"width\", \"width\", reader)");
      throw e;
    }
    // Unboxing happens only after the null check. No range check is made, so a zero or negative
    // width is accepted.
    float widthValue = width.floatValue();
    if (items == null)
    {
      JsonDataException e = Util.missingProperty("items", "items", reader);
      Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"items\", \"items\", reader)");
      throw e;
    }
    if (itemOptions == null)
    {
      JsonDataException e = Util.missingProperty("itemOptions", "itemOptions", reader);
      Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"itemOptions\", \"itemOptions\",\n            reader)");
      throw e;
    }
    if (mediaOptions == null)
    {
      JsonDataException e = Util.missingProperty("mediaOptions", "mediaOptions", reader);
      Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"mediaOptions\", \"mediaOptions\",\n            reader)");
      throw e;
    }
    return new BlockColumn(widthValue, items, itemPlacements, itemOptions, mediaOptions, format);
  }
  
  @Override
  public void toJson(JsonWriter writer, BlockColumn column)
    throws IOException
  {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null column throws NullPointerException with this message, and nothing is written.
    column = Objects.requireNonNull(column, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("width");
    // The primitive width is boxed so it can pass through the Float adapter.
    floatAdapter.toJson(writer, Float.valueOf(column.getWidth()));
    writer.name("items");
    listOfNullableIntAdapter.toJson(writer, column.getItems());
    writer.name("itemPlacements");
    nullableListOfNullableIntAdapter.toJson(writer, column.getItemPlacements());
    writer.name("itemOptions");
    listOfNullableItemOptionAdapter.toJson(writer, column.getItemOptions());
    writer.name("mediaOptions");
    listOfNullableMediaOptionAdapter.toJson(writer, column.getMediaOptions());
    writer.name("format");
    nullableColumnFormatAdapter.toJson(writer, column.getFormat());
    writer.endObject();
  }
  
  @Override
  public String toString()
  {
    // Capacity 33 is the exact length: a 21-character prefix, 11 characters for BlockColumn and
    // one parenthesis.
    String str = new StringBuilder(33).append("GeneratedJsonAdapter(").append("BlockColumn").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(str, "StringBuilder(capacity).…builderAction).toString()");
    return str;
  }
}
