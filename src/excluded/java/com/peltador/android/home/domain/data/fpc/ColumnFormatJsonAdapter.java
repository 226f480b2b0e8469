/*
 * Moshi adapter converting between a JSON object and ColumnFormat, whose ten fields are all
 * optional. Five delegate adapters are built once from the Moshi instance and shared by field
 * type. One String adapter serves type, scrolling and verticalAlignment, and one Integer adapter
 * serves rowCount, inset, itemSpacing and rowSpacing. The remaining three handle itemWidth and the
 * two option lists. fromJson fills ten locals that start null and passes them to the ColumnFormat
 * constructor in options order. toJson emits the same ten keys in that same order from the
 * getters.
 */
package com.peltador.android.home.domain.data.fpc;

import com.peltador.android.home.domain.data.ItemOption;
import com.peltador.android.home.domain.data.MediaOption;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.d0;

import kotlin.jvm.internal.Intrinsics;

public final class ColumnFormatJsonAdapter extends JsonAdapter<ColumnFormat> {
  /**
   * Ten key names. Their order matches the numbering of the switch in fromJson, from 0 for type to
   * 9 for mediaOptions, so inserting or moving a name means renumbering the cases.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Boxed, so an absent itemWidth reaches ColumnFormat as null instead of 0.
   */
  private final JsonAdapter<Float> nullableFloatAdapter;

  /**
   * Shared by all four whole-number fields; changing it changes how each of them is read and
   * written.
   */
  private final JsonAdapter<Integer> nullableIntAdapter;

  private final JsonAdapter<List<ItemOption>> nullableListOfNullableItemOptionAdapter;

  private final JsonAdapter<List<MediaOption>> nullableListOfNullableMediaOptionAdapter;

  public ColumnFormatJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options names = JsonReader.Options.of("type", "itemWidth", "rowCount", "scrolling", "verticalAlignment", "inset", "itemSpacing", "rowSpacing", "itemOptions", "mediaOptions");
    Intrinsics.checkNotNullExpressionValue(names, "of(\"type\", \"itemWidth\", \"rowCount\",\n      \"scrolling\", \"verticalAlignment\", \"inset\", \"itemSpacing\", \"rowSpacing\", \"itemOptions\",\n      \"mediaOptions\")");
    this.options = names;
    JsonAdapter<String> typeAdapter = moshi.adapter(String.class, d0.d(), "type");
    Intrinsics.checkNotNullExpressionValue(typeAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"type\")");
    this.nullableStringAdapter = typeAdapter;
    JsonAdapter<Float> itemWidthAdapter = moshi.adapter(Float.class, d0.d(), "itemWidth");
    Intrinsics.checkNotNullExpressionValue(itemWidthAdapter, "moshi.adapter(Float::class.javaObjectType,\n      emptySet(), \"itemWidth\")");
    this.nullableFloatAdapter = itemWidthAdapter;
    JsonAdapter<Integer> rowCountAdapter = moshi.adapter(Integer.class, d0.d(), "rowCount");
    Intrinsics.checkNotNullExpressionValue(rowCountAdapter, "moshi.adapter(Int::class.javaObjectType,\n      emptySet(), \"rowCount\")");
    this.nullableIntAdapter = rowCountAdapter;
    JsonAdapter<List<ItemOption>> itemOptionsAdapter = moshi.adapter(Types.j(List.class, ItemOption.class), d0.d(), "itemOptions");
    Intrinsics.checkNotNullExpressionValue(itemOptionsAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, ItemOption::class.java),\n      emptySet(), \"itemOptions\")");
    this.nullableListOfNullableItemOptionAdapter = itemOptionsAdapter;
    JsonAdapter<List<MediaOption>> mediaOptionsAdapter = moshi.adapter(Types.j(List.class, MediaOption.class), d0.d(), "mediaOptions");
    Intrinsics.checkNotNullExpressionValue(mediaOptionsAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, MediaOption::class.java),\n      emptySet(), \"mediaOptions\")");
    this.nullableListOfNullableMediaOptionAdapter = mediaOptionsAdapter;
  }

  @Override
  public ColumnFormat fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.c();
    // Every local starts null and is set only when its key is seen, so {} yields a ColumnFormat
    // with all ten fields null.
    String type = null;
    Float itemWidth = null;
    Integer rowCount = null;
    String scrolling = null;
    String verticalAlignment = null;
    Integer inset = null;
    Integer itemSpacing = null;
    Integer rowSpacing = null;
    List<ItemOption> itemOptions = null;
    List<MediaOption> mediaOptions = null;
    while (reader.hasNext()) {
      switch (reader.r(this.options)) {
        // Case -1 is any key outside the ten names. Its value is skipped with skipValue, so
        // unknown keys do not stop parsing, and a repeated known key overwrites the earlier value.
        case -1: {
          reader.v();
          reader.skipValue();
          break;
        }
        case 0: {
          type = this.nullableStringAdapter.fromJson(reader);
          break;
        }
        case 1: {
          itemWidth = this.nullableFloatAdapter.fromJson(reader);
          break;
        }
        case 2: {
          rowCount = this.nullableIntAdapter.fromJson(reader);
          break;
        }
        case 3: {
          // scrolling and verticalAlignment reuse the String adapter of type, so all three are
          // read the same way.
          scrolling = this.nullableStringAdapter.fromJson(reader);
          break;
        }
        case 4: {
          verticalAlignment = this.nullableStringAdapter.fromJson(reader);
          break;
        }
        case 5: {
          inset = this.nullableIntAdapter.fromJson(reader);
          break;
        }
        case 6: {
          itemSpacing = this.nullableIntAdapter.fromJson(reader);
          break;
        }
        case 7: {
          rowSpacing = this.nullableIntAdapter.fromJson(reader);
          break;
        }
        case 8: {
          // What each list element accepts is decided by the ItemOption and MediaOption adapters,
          // not here.
          itemOptions = this.nullableListOfNullableItemOptionAdapter.fromJson(reader);
          break;
        }
        case 9: {
          mediaOptions = this.nullableListOfNullableMediaOptionAdapter.fromJson(reader);
          break;
        }
      }
    }
    reader.f();
    // Arguments go in the same order as the names in options. With no required field, nothing is
    // checked before the constructor call.
    ColumnFormat columnFormat = new ColumnFormat(type, itemWidth, rowCount, scrolling, verticalAlignment, inset, itemSpacing, rowSpacing, itemOptions, mediaOptions);
    return columnFormat;
  }

  @Override
  public void toJson(JsonWriter writer, ColumnFormat value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Writing null is refused; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.d();
    // The ten keys are passed in options order, each value taken from the getter of the same name
    // even when that value is null.
    writer.n("type");
    this.nullableStringAdapter.toJson(writer, value_.getType());
    writer.n("itemWidth");
    this.nullableFloatAdapter.toJson(writer, value_.getItemWidth());
    writer.n("rowCount");
    this.nullableIntAdapter.toJson(writer, value_.getRowCount());
    writer.n("scrolling");
    this.nullableStringAdapter.toJson(writer, value_.getScrolling());
    writer.n("verticalAlignment");
    this.nullableStringAdapter.toJson(writer, value_.getVerticalAlignment());
    writer.n("inset");
    this.nullableIntAdapter.toJson(writer, value_.getInset());
    writer.n("itemSpacing");
    this.nullableIntAdapter.toJson(writer, value_.getItemSpacing());
    writer.n("rowSpacing");
    this.nullableIntAdapter.toJson(writer, value_.getRowSpacing());
    writer.n("itemOptions");
    this.nullableListOfNullableItemOptionAdapter.toJson(writer, value_.getItemOptions());
    writer.n("mediaOptions");
    this.nullableListOfNullableMediaOptionAdapter.toJson(writer, value_.getMediaOptions());
    writer.j();
  }

  public String toString() {
    // 34 is the exact result length: 21 for the prefix, 12 for ColumnFormat and 1 for the closing
    // parenthesis.
    StringBuilder builder = new StringBuilder(34);
    builder.append("GeneratedJsonAdapter(").append("ColumnFormat").append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
