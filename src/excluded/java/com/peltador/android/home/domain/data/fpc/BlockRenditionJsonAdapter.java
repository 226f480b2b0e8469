/*
 * Converts BlockRendition to and from JSON with Moshi, using the keys totalWidth, columns and
 * rows. The constructor builds the name options and two delegate adapters once, and fromJson and
 * toJson both use them. fromJson reads keys in any order and ignores unknown ones. It records in a
 * bit mask whether totalWidth was seen, and that mask decides between the plain constructor and a
 * default-argument constructor found by reflection, which is cached in a volatile field.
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
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public final class BlockRenditionJsonAdapter extends JsonAdapter<BlockRendition> {
  private final JsonReader.Options options;

  private final JsonAdapter<Float> floatAdapter;

  private final JsonAdapter<List<BlockVector>> nullableListOfBlockVectorAdapter;

  private volatile Constructor<BlockRendition> constructorRef;

  public BlockRenditionJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Cases 0, 1 and 2 in fromJson follow the order of these names, so reordering them here must
    // be matched in the switch.
    JsonReader.Options readerOptions = JsonReader.Options.of("totalWidth", "columns", "rows");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"totalWidth\", \"columns\", \"rows\")");
    options = readerOptions;
    JsonAdapter adapter = moshi.adapter(Float.TYPE, SetsKt.d(), "totalWidth");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Float::class.java, emptySet(),\n      \"totalWidth\")");
    floatAdapter = adapter;
    // One adapter serves both columns and rows, since both are lists of BlockVector.
    JsonAdapter adapter2 = moshi.adapter(Types.j(List.class, BlockVector.class), SetsKt.d(), "columns");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Types.newParameterizedType(List::class.java, BlockVector::class.java),\n      emptySet(), \"columns\")");
    nullableListOfBlockVectorAdapter = adapter2;
  }

  @Override public BlockRendition fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.c();
    Float totalWidth = 0f;
    List columns = null;
    List rows = null;
    // Every bit starts set. Reading totalWidth clears bit 0 alone, turning -1 into -2, and no
    // other key changes the mask.
    int mask0 = -1;
    while (reader.hasNext()) {
      int r = reader.r(options);
      // No switch case handles -1, so v and skipValue run and the loop continues, leaving all
      // three values untouched by that key.
      if (r == -1) {
        reader.v();
        reader.skipValue();
        continue;
      }
      switch(r){
        case 0:
          totalWidth = floatAdapter.fromJson(reader);
          // A null result throws the JsonDataException returned by Util.v, so totalWidth never
          // reaches a constructor as null.
          if (totalWidth == null) {
            JsonDataException unexpectedNull = Util.v("totalWidth", "totalWidth", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"totalWidth\",\n              \"totalWidth\", reader)");
            throw unexpectedNull;
          }
          mask0 = mask0 & -2;
          break;
        case 1:
          // columns and rows have no null check and no mask bit, so a missing key and a JSON null
          // both leave them null.
          columns = nullableListOfBlockVectorAdapter.fromJson(reader);
          break;
        case 2:
          rows = nullableListOfBlockVectorAdapter.fromJson(reader);
          break;
      }
    }
    reader.f();
    // -2 means totalWidth was present, so the three-argument constructor gets every value
    // directly; {"totalWidth":1.5} gives mask -2 and new BlockRendition(1.5f, null, null).
    if (mask0 == -2) {
      return new BlockRendition(totalWidth.floatValue(), columns, rows);
    }
    // Without totalWidth the mask stays -1, so the constructor that also takes an int mask and
    // Util.c is used; in Kotlin's default-argument scheme a set bit makes that parameter take its
    // declared default, so the 0f passed here is not used as the width.
    try {
      // The lookup is cached after it first succeeds; concurrent first calls may each perform it,
      // and both then store equal constructors through the volatile field.
      Constructor<BlockRendition> localConstructor = constructorRef;
      if (localConstructor == null) {
        localConstructor = BlockRendition.class.getDeclaredConstructor(Float.TYPE, List.class, List.class, Integer.TYPE, Util.c);
        constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "BlockRendition::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,\n          List::class.java, List::class.java, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
      }
      Object instance = localConstructor.newInstance(totalWidth, columns, rows, mask0, null);
      Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInstance(\n          totalWidth,\n          columns,\n          rows,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
      return (BlockRendition) instance;
    } catch (ReflectiveOperationException e) {
      // The reflective failure is rethrown unwrapped, even though fromJson declares only
      // IOException.
      throw sneakyThrow(e);
    }
  }

  /**
   * Writes all three keys in a fixed order, including columns and rows when they are null, and
   * rejects a null value_ unless the adapter is wrapped with nullSafe.
   */
  @Override public void toJson(JsonWriter writer, BlockRendition value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.d();
    writer.n("totalWidth");
    floatAdapter.toJson(writer, value_.getTotalWidth() );
    writer.n("columns");
    nullableListOfBlockVectorAdapter.toJson(writer, value_.getColumns() );
    writer.n("rows");
    nullableListOfBlockVectorAdapter.toJson(writer, value_.getRows() );
    writer.j();
  }

  @Override public String toString() {
    // 36 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 14 for
    // "BlockRendition" and 1 for the closing parenthesis.
    int capacity = 36;
    StringBuilder stringBuilder = new StringBuilder(capacity);
    stringBuilder .append("GeneratedJsonAdapter(") .append("BlockRendition") .append(')') ;
    String sb = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
    return sb;
  }

  // Rethrows a checked exception unchanged without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
