/*
 * Moshi adapter that reads a BlockVector from a JSON object and writes one back, delegating each
 * field to a List adapter built once in the constructor from the supplied Moshi. fromJson collects
 * columns and rows into locals, leaves either null when its key is absent, then builds the
 * BlockVector. toJson emits columns and then rows from the getters. Neither key is required.
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.d0;

import kotlin.jvm.internal.Intrinsics;

public final class BlockVectorJsonAdapter extends JsonAdapter<BlockVector> {
  /**
   * Names of the two keys. Branch 0 of the switch in fromJson reads columns and branch 1 reads
   * rows, matching their order here.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<List<BlockColumn>> nullableListOfBlockColumnAdapter;

  private final JsonAdapter<List<BlockRow>> nullableListOfBlockRowAdapter;

  public BlockVectorJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options names = JsonReader.Options.of("columns", "rows");
    Intrinsics.checkNotNullExpressionValue(names, "of(\"columns\", \"rows\")");
    this.options = names;
    // Adapters are resolved once here and reused on every call, so the Moshi lookup is not
    // repeated per document.
    JsonAdapter<List<BlockColumn>> columnsAdapter = moshi.adapter(Types.j(List.class, BlockColumn.class), d0.d(), "columns");
    Intrinsics.checkNotNullExpressionValue(columnsAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, BlockColumn::class.java),\n      emptySet(), \"columns\")");
    this.nullableListOfBlockColumnAdapter = columnsAdapter;
    JsonAdapter<List<BlockRow>> rowsAdapter = moshi.adapter(Types.j(List.class, BlockRow.class), d0.d(), "rows");
    Intrinsics.checkNotNullExpressionValue(rowsAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, BlockRow::class.java), emptySet(),\n      \"rows\")");
    this.nullableListOfBlockRowAdapter = rowsAdapter;
  }

  @Override
  public BlockVector fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    List<BlockColumn> columns = null;
    List<BlockRow> rows = null;
    reader.c();
    while (reader.hasNext()) {
      // Case -1 covers any key not in options: its value is discarded with skipValue and reading
      // goes on. A repeated key overwrites the earlier value.
      switch (reader.r(this.options)) {
        case -1: {
          reader.v();
          reader.skipValue();
          break;
        }
        case 0: {
          columns = this.nullableListOfBlockColumnAdapter.fromJson(reader);
          break;
        }
        case 1: {
          rows = this.nullableListOfBlockRowAdapter.fromJson(reader);
          break;
        }
      }
    }
    reader.f();
    BlockVector blockVector = new BlockVector(columns, rows);
    return blockVector;
  }

  @Override
  public void toJson(JsonWriter writer, BlockVector value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null BlockVector cannot be written directly; callers must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.d();
    writer.n("columns");
    this.nullableListOfBlockColumnAdapter.toJson(writer, value_.getColumns());
    writer.n("rows");
    this.nullableListOfBlockRowAdapter.toJson(writer, value_.getRows());
    writer.j();
  }

  public String toString() {
    // 33 is exactly the result length: 21 characters of prefix, 11 of BlockVector and the closing
    // parenthesis.
    StringBuilder builder = new StringBuilder(33);
    builder.append("GeneratedJsonAdapter(").append("BlockVector").append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
