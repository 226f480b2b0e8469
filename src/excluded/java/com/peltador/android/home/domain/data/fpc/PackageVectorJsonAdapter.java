/*
 * Converts PackageVector to and from a JSON object with the keys columns and rows. Each list goes
 * through a delegate adapter that Moshi resolves once in the constructor. Reading walks the
 * object's entries, fills whichever of the two lists appear, passes over any other entry, and
 * builds the vector at the end. Neither key is required, so a missing one stays null. Writing
 * emits both keys on every call, in that fixed order.
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PackageVectorJsonAdapter extends JsonAdapter<PackageVector> {
  private final JsonReader.Options options;

  private final JsonAdapter<List<PackageColumn>> nullableListOfPackageColumnAdapter;

  private final JsonAdapter<List<PackageRow>> nullableListOfPackageRowAdapter;

  public PackageVectorJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // fromJson branches on the position of each name here: 0 leads to the columns adapter and 1 to
    // the rows adapter.
    JsonReader.Options options = JsonReader.Options.of("columns", "rows");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"columns\", \"rows\")");
    this.options = options;
    JsonAdapter<List<PackageColumn>> columnsAdapter = moshi.adapter(Types.j(List.class,
        PackageColumn.class),
      SetsKt.d(), "columns");
    Intrinsics.checkNotNullExpressionValue(columnsAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, PackageColumn::class.java),\n      emptySet(), \"columns\")");
    this.nullableListOfPackageColumnAdapter = columnsAdapter;
    JsonAdapter<List<PackageRow>> rowsAdapter = moshi.adapter(Types.j(List.class, PackageRow.class),
      SetsKt.d(), "rows");
    Intrinsics.checkNotNullExpressionValue(rowsAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, PackageRow::class.java),\n      emptySet(), \"rows\")");
    this.nullableListOfPackageRowAdapter = rowsAdapter;
  }

  @Override
  public PackageVector fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.c();
    List<PackageColumn> columns = null;
    List<PackageRow> rows = null;
    // A name repeated in the input overwrites the earlier list, so the last one wins; the -1
    // branch calls v and skipValue, so entries other than the two known names do not end the read.
    while (reader.hasNext()) {
      int r = reader.r(this.options);
      if (r != -1) {
        if (r != 0) {
          if (r == 1) {
            rows = this.nullableListOfPackageRowAdapter.fromJson(reader);
          }
        } else {
          columns = this.nullableListOfPackageColumnAdapter.fromJson(reader);
        }
      } else {
        reader.v();
        reader.skipValue();
      }
    }
    reader.f();
    return new PackageVector(columns, rows);
  }

  @Override
  public void toJson(JsonWriter writer, PackageVector value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Only the vector itself must be non-null; its lists may be null and are still handed to their
    // adapters.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.d();
    writer.n("columns");
    this.nullableListOfPackageColumnAdapter.toJson(writer, value.getColumns());
    writer.n("rows");
    this.nullableListOfPackageRowAdapter.toJson(writer, value.getRows());
    writer.j();
  }

  @Override
  public String toString() {
    // 35 is the exact result length: 21 characters of prefix, 13 for PackageVector and one for the
    // closing parenthesis.
    StringBuilder sb = new StringBuilder(35);
    sb.append("GeneratedJsonAdapter(");
    sb.append("PackageVector");
    sb.append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
