/*
 * Holds one row of a package layout: its widths, optional gutter reductions and items, with value
 * equality over all three. Through the annotations, Moshi reads and writes rowWidths under the key
 * "widths".
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class PackageRow {

  @Json(name = "widths")
  private final List<Float> rowWidths;
  /**
   * This is the only list that may be null. hashCode counts it as 0, and equals treats two nulls
   * as equal.
   */
  private final List<Integer> reduceRightGutters;

  private final List<Item> items;

  public PackageRow(List<Float> rowWidths,
      List<Integer> reduceRightGutters,
      List<Item> items) {
    // rowWidths and items are rejected when null, so equals and hashCode can use them without null
    // checks.
    Intrinsics.checkNotNullParameter(rowWidths, "rowWidths");
    Intrinsics.checkNotNullParameter(items, "items");
    this.rowWidths = rowWidths;
    this.reduceRightGutters = reduceRightGutters;
    this.items = items;
  }

  public final List<Item> getItems() {
    return this.items;
  }

  public final List<Integer> getReduceRightGutters() {
    return this.reduceRightGutters;
  }

  public final List<Float> getRowWidths() {
    return this.rowWidths;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PackageRow)) {
      return false;
    }
    PackageRow packageRow = (PackageRow) obj;
    if (!Intrinsics.areEqual(this.rowWidths, packageRow.rowWidths)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.reduceRightGutters, packageRow.reduceRightGutters)) {
      return false;
    }
    return Intrinsics.areEqual(this.items, packageRow.items);
  }

  public int hashCode() {
    // Combines the three hashes with a multiplier of 31, in the same field order that equals
    // compares them.
    int hashCode = this.rowWidths.hashCode() * 31;
    List<Integer> list = this.reduceRightGutters;
    return ((hashCode + (list == null ? 0 : list.hashCode())) * 31) + this.items.hashCode();
  }

  public String toString() {
    return "PackageRow(rowWidths=" + this.rowWidths + ", reduceRightGutters=" + this.reduceRightGutters + ", items=" + this.items + ')';
  }
}
