/*
 * Pairs a float width with a required, non-null list of block strings as an immutable value.
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PageColumn {
  private final float width;
  private final List<String> blocks;

  public PageColumn(float width, List<String> blocks) {
    // Rejecting a null blocks list here is what lets hashCode call blocks.hashCode without a null
    // check.
    Intrinsics.checkNotNullParameter(blocks, "blocks");
    this.width = width;
    this.blocks = blocks;
  }

  public final float getWidth() {
    return this.width;
  }

  public final List<String> getBlocks() {
    return this.blocks;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PageColumn)) {
      return false;
    }
    PageColumn column = (PageColumn) other;
    // Width equality uses Float.compare rather than ==, so two NaN widths count as equal while
    // 0.0f and -0.0f do not; hashCode uses floatToIntBits to stay consistent with that.
    if (Float.compare(this.width, column.width) != 0) {
      return false;
    }
    if (!Intrinsics.areEqual(this.blocks, column.blocks)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return (Float.floatToIntBits(this.width) * 31) + this.blocks.hashCode();
  }

  @Override
  public String toString() {
    return "PageColumn(width=" + this.width + ", blocks=" + this.blocks + ")";
  }
}
