/*
 * Holds a pair of lists, columns and rows, as an immutable value whose equality, hash and text
 * form depend only on those two lists. Either list may be null because the constructor checks
 * neither, and equals, hashCode and toString all accept null as a valid state.
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PackageVector {
  private final List<PackageColumn> columns;
  private final List<PackageRow> rows;

  public PackageVector(List<PackageColumn> columns, List<PackageRow> rows) {
    this.columns = columns;
    this.rows = rows;
  }

  public final List<PackageColumn> getColumns() {
    return this.columns;
  }

  public final List<PackageRow> getRows() {
    return this.rows;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PackageVector)) {
      return false;
    }
    PackageVector vector = (PackageVector) other;
    if (!Intrinsics.areEqual(this.columns, vector.columns)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.rows, vector.rows)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    List<PackageColumn> columns = this.columns;
    int i = 0;
    // Columns are weighted by 31 and rows are added, with null counting as 0; for example, null
    // columns and a rows list hashing to 7 give 0 * 31 + 7 = 7.
    int hashCode = (columns != null ? columns.hashCode() : 0) * 31;
    List<PackageRow> rows = this.rows;
    if (rows != null) {
      i = rows.hashCode();
    }
    return hashCode + i;
  }

  @Override
  public String toString() {
    return "PackageVector(columns=" + this.columns + ", rows=" + this.rows + ")";
  }
}
