/*
 * Value object holding a list of BlockColumn and a list of BlockRow, either of which may be null,
 * fixed at construction, with equality, hashing and text form taken from both lists and marked for
 * Moshi to generate its JSON adapter.
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BlockVector {
  private final List<BlockColumn> columns;

  private final List<BlockRow> rows;

  public BlockVector(List<BlockColumn> columns, List<BlockRow> rows) {
    this.columns = columns;
    this.rows = rows;
  }

  public final List<BlockColumn> getColumns() {
    return columns;
  }

  public final List<BlockRow> getRows() {
    return rows;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BlockVector)) return false;
    BlockVector blockVector = (BlockVector) o;
    if (!Intrinsics.areEqual(columns, blockVector.columns)) {
      return false;
    }
    if (!Intrinsics.areEqual(rows, blockVector.rows)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null list counts as 0, so with both lists null the hash is 0, and with only columns null
    // it equals rows.hashCode().
    int result = columns == null ? 0 : columns.hashCode();
    result = result * 31;
    result += rows == null ? 0 : rows.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return  "BlockVector(columns=" + columns + ", rows=" + rows + ")";
  }
}
