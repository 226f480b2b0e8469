/*
 * Holds one row of a page layout as two non-null lists, widths and blocks, with equality, hash and
 * text form derived from both lists.
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class PageRow {
   private final List<Float> widths;
   private final List<String> blocks;

   /**
    * Both lists are stored as given after the null checks, and their lengths are not compared with
    * each other.
    */
   public PageRow(List<Float> widths, List<String> blocks) {
      Intrinsics.checkNotNullParameter(widths, "widths");
      Intrinsics.checkNotNullParameter(blocks, "blocks");
      this.widths = widths;
      this.blocks = blocks;
   }

   public final List<String> getBlocks() {
      return this.blocks;
   }

   public final List<Float> getWidths() {
      return this.widths;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PageRow)) {
         return false;
      } else if (!Intrinsics.areEqual(this.widths, ((PageRow)other).widths)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.blocks, ((PageRow)other).blocks);
      }
   }

   @Override
   public int hashCode() {
      // Element order counts, so swapping two widths changes both equality and the hash.
      return this.widths.hashCode() * 31 + this.blocks.hashCode();
   }

   @Override
   public String toString() {
      return "PageRow(widths=" + this.widths + ", blocks=" + this.blocks + ')';
   }
}
