/*
 * Turns a JSON object with totalWidth, rows and columns into a PackageLayout, and writes one back
 * out. The constructor fetches an int adapter and a list-of-PackageVector adapter from the Moshi
 * instance, and fromJson hands each known value to one of them. A bit mask records whether
 * totalWidth was present. If it was, the public constructor is called; if not, a longer
 * constructor that takes the three values, the mask and a marker is found by reflection, cached in
 * constructorRef and called, so PackageLayout fills in its own default.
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

import kotlin.collections.d0;

import kotlin.jvm.internal.Intrinsics;

public final class PackageLayoutJsonAdapter extends JsonAdapter<PackageLayout> {
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<List<PackageVector>> nullableListOfPackageVectorAdapter;

  /**
   * Set on first use by fromJson. Being volatile, a constructor stored by one thread is seen by
   * others; if two threads race, both look it up and the later store replaces the earlier one.
   */
  private volatile Constructor<PackageLayout> constructorRef;

  public PackageLayoutJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    // The order of these names matches cases 0, 1 and 2 in fromJson, so reordering one needs the
    // other changed too.
    JsonReader.Options readerOptions = JsonReader.Options.of("totalWidth", "rows", "columns");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"totalWidth\", \"rows\", \"columns\")");
    this.options = readerOptions;

    JsonAdapter<Integer> widthAdapter = moshi.adapter(int.class,
        d0.d(),
        "totalWidth");
    Intrinsics.checkNotNullExpressionValue(widthAdapter, "moshi.adapter(Int::class.java, emptySet(),\n      \"totalWidth\")");
    this.intAdapter = widthAdapter;

    // rows and columns share this single adapter, since both are lists of PackageVector.
    JsonAdapter<List<PackageVector>> vectorListAdapter = moshi.adapter(Types.newParameterizedType(List.class, PackageVector.class),
        d0.d(), "rows");
    Intrinsics.checkNotNullExpressionValue(vectorListAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, PackageVector::class.java),\n      emptySet(), \"rows\")");
    this.nullableListOfPackageVectorAdapter = vectorListAdapter;
  }

  @Override
  public PackageLayout fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    // Placeholder that is passed on when totalWidth never appears; in that case bit 0 of the mask
    // is still set.
    Integer totalWidth = 0;
    reader.c();
    // Bit 0 is cleared once totalWidth has been read; a set bit means "use the default value".
    int mask0 = -1;
    List<PackageVector> rows = null;
    List<PackageVector> columns = null;
    while (reader.hasNext()) {
      switch (reader.r(options)) {
        case -1:
          // Unknown name: skip it and its value.
          reader.v();
          reader.skipValue();
          break;
        case 0:
          totalWidth = intAdapter.fromJson(reader);
          // A JSON null for totalWidth fails here rather than falling back to a default, because
          // PackageLayout takes a primitive int.
          if (totalWidth == null) {
            JsonDataException e = Util.v("totalWidth", "totalWidth", reader);
            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"totalWidth\",\n              \"totalWidth\", reader)");
            throw e;
          }
          // This is the only change made to mask0, so after the loop it is -1 if totalWidth never
          // appeared and -2 if it did.
          mask0 &= ~1;
          break;
        case 1:
          // There is no null check and no mask bit: a JSON null or an absent name both leave rows
          // null, and the same holds for columns.
          rows = nullableListOfPackageVectorAdapter.fromJson(reader);
          break;
        case 2:
          columns = nullableListOfPackageVectorAdapter.fromJson(reader);
          break;
        default:
          break;
      }
    }
    reader.f();
    // Example: {"totalWidth":3} gives mask -2, so PackageLayout(3, null, null) is built directly
    // and reflection is skipped.
    if (mask0 == -2) {
      return new PackageLayout(totalWidth.intValue(), rows, columns);
    }
    try {
      Constructor<PackageLayout> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        localConstructor = PackageLayout.class.getDeclaredConstructor(int.class, List.class, List.class,
            int.class, Util.c);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "PackageLayout::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,\n          List::class.java, List::class.java, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
      }
      // Example: {"rows":[]} leaves mask0 at -1, so the call passes 0, the list, null, -1 and a
      // null marker.
      PackageLayout result = localConstructor.newInstance(totalWidth, rows, columns, mask0, null);
      Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInstance(\n          totalWidth,\n          rows,\n          columns,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
      return result;
    } catch (ReflectiveOperationException e) {
      // sneakyThrow never returns; the throw only satisfies the compiler, and the reflection
      // failure, such as a missing constructor, reaches the caller unwrapped.
      throw PackageLayoutJsonAdapter.<RuntimeException>sneakyThrow(e);
    }
  }

  @Override
  public void toJson(JsonWriter writer, PackageLayout value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null PackageLayout is refused with this message instead of being written as JSON null.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.d();
    writer.n("totalWidth");
    // getRows and getColumns go straight to the list adapter, so a null list is handled by that
    // adapter.
    intAdapter.toJson(writer, value_.getTotalWidth());
    writer.n("rows");
    nullableListOfPackageVectorAdapter.toJson(writer, value_.getRows());
    writer.n("columns");
    nullableListOfPackageVectorAdapter.toJson(writer, value_.getColumns());
    writer.j();
  }

  @Override
  public String toString() {
    // 35 is the exact length of the result: 21 characters of prefix, 13 for PackageLayout and 1
    // for the closing parenthesis.
    StringBuilder sb = new StringBuilder(35);
    sb.append("GeneratedJsonAdapter(").append("PackageLayout").append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
    return sb2;
  }

  // Rethrows a checked reflection exception unchanged, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
