/*
 * Holds a page template: a reference, up to three size-specific renditions plus a fallback, and a
 * list of font scaling breakpoints. Equality, hashing and text form cover all six fields.
 * getRendition picks the rendition for a PageSize and falls back to the default one when that slot
 * is empty. The JsonClass annotation asks Moshi to supply an adapter for reading and writing it.
 */
package com.peltador.android.home.domain.data.fpc;

import com.peltador.android.home.ui.styles.PageSize;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class PageTemplate {
   private final String reference;
   private final PageRendition small;
   private final PageRendition medium;
   private final PageRendition large;
   private final PageRendition defaultRendition;
   private final List<FontScalingBreakpoint> fontScalingBreakpoints;

   /**
    * reference and fontScalingBreakpoints must be non-null. Any of the four renditions may be
    * null, but getRendition needs defaultRendition whenever the requested size has none.
    */
   public PageTemplate(String reference, PageRendition small, PageRendition medium, PageRendition large, PageRendition defaultRendition, List<FontScalingBreakpoint> fontScalingBreakpoints) {
      Intrinsics.checkNotNullParameter(reference, "reference");
      Intrinsics.checkNotNullParameter(fontScalingBreakpoints, "fontScalingBreakpoints");
      this.reference = reference;
      this.small = small;
      this.medium = medium;
      this.large = large;
      this.defaultRendition = defaultRendition;
      this.fontScalingBreakpoints = fontScalingBreakpoints;
   }

   public final PageRendition getDefaultRendition() {
      return this.defaultRendition;
   }

   public final List<FontScalingBreakpoint> getFontScalingBreakpoints() {
      return this.fontScalingBreakpoints;
   }

   public final PageRendition getLarge() {
      return this.large;
   }

   public final PageRendition getMedium() {
      return this.medium;
   }

   public final String getReference() {
      return this.reference;
   }

   public final PageRendition getSmall() {
      return this.small;
   }

   public final PageRendition getRendition(PageSize size) {
      Intrinsics.checkNotNullParameter(size, "size");
      PageRendition rendition;
      // Each size maps to exactly one field; a PageSize constant other than these three makes the
      // default branch throw NoWhenBranchMatchedException.
      switch (size) {
         case SMALL:
            rendition = this.small;
            break;
         case MEDIUM:
            rendition = this.medium;
            break;
         case LARGE:
            rendition = this.large;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      // Falls back to the default rendition, which must then be present.
      if (rendition == null) {
         rendition = this.defaultRendition;
         // Throws NullPointerException when both the size-specific and default renditions are
         // null. For example, MEDIUM with medium null and defaultRendition set returns
         // defaultRendition; with both null, the call fails here.
         Intrinsics.checkNotNull(rendition);
      }
      return rendition;
   }

   @Override
   public boolean equals(Object other) {
      // Equal only to another PageTemplate whose six fields all match, where two nulls count as
      // equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof PageTemplate)) {
         return false;
      } else if (!Intrinsics.areEqual(this.reference, ((PageTemplate)other).reference)) {
         return false;
      } else if (!Intrinsics.areEqual(this.small, ((PageTemplate)other).small)) {
         return false;
      } else if (!Intrinsics.areEqual(this.medium, ((PageTemplate)other).medium)) {
         return false;
      } else if (!Intrinsics.areEqual(this.large, ((PageTemplate)other).large)) {
         return false;
      } else if (!Intrinsics.areEqual(this.defaultRendition, ((PageTemplate)other).defaultRendition)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.fontScalingBreakpoints, ((PageTemplate)other).fontScalingBreakpoints);
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields in declaration order with the multiplier 31, and each null rendition
      // contributes 0, so templates that are equal under equals get equal hashes.
      int referenceHash = this.reference.hashCode() * 31;
      PageRendition rendition = this.small;
      int result = (referenceHash + (rendition == null ? 0 : rendition.hashCode())) * 31;
      rendition = this.medium;
      result = (result + (rendition == null ? 0 : rendition.hashCode())) * 31;
      rendition = this.large;
      result = (result + (rendition == null ? 0 : rendition.hashCode())) * 31;
      rendition = this.defaultRendition;
      return (result + (rendition == null ? 0 : rendition.hashCode())) * 31 + this.fontScalingBreakpoints.hashCode();
   }

   @Override
   public String toString() {
      // The defaultRendition field appears under the label "default".
      return "PageTemplate(reference=" + this.reference + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", default=" + this.defaultRendition + ", fontScalingBreakpoints=" + this.fontScalingBreakpoints + ')';
   }
}
