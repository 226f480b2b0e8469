/*
 * Immutable value of eight pixel measurements: screen width and height, FAB width and height, top
 * and bottom insets, a padding and a tooltip padding. equals, hashCode and toString cover all
 * eight fields, comparing and hashing floats through Float.compare and Float.hashCode.
 */
package unnamed;

public final class FabLayoutInfo {
   public final float screenWidthPx;
   public final float screenHeightPx;
   public final float fabWidthPx;
   public final float fabHeightPx;
   public final float topInsetPx;
   public final float bottomInsetPx;
   public final float paddingPx;
   public final float tooltipPaddingPx;

   public final float getFabHeightPx() {
      return this.fabHeightPx;
   }

   public final float getFabWidthPx() {
      return this.fabWidthPx;
   }

   public final float getPaddingPx() {
      return this.paddingPx;
   }

   public final float getScreenHeightPx() {
      return this.screenHeightPx;
   }

   public final float getScreenWidthPx() {
      return this.screenWidthPx;
   }

   public final float getTooltipPaddingPx() {
      return this.tooltipPaddingPx;
   }

   /**
    * Stores the values unchanged with no range checks, so negative or NaN measurements are
    * accepted.
    */
   public FabLayoutInfo(float screenWidthPx, float screenHeightPx, float fabWidthPx, float fabHeightPx, float topInsetPx, float bottomInsetPx, float paddingPx, float tooltipPaddingPx) {
      this.screenWidthPx = screenWidthPx;
      this.screenHeightPx = screenHeightPx;
      this.fabWidthPx = fabWidthPx;
      this.fabHeightPx = fabHeightPx;
      this.topInsetPx = topInsetPx;
      this.bottomInsetPx = bottomInsetPx;
      this.paddingPx = paddingPx;
      this.tooltipPaddingPx = tooltipPaddingPx;
   }

   /**
    * Float.compare instead of == makes NaN equal to NaN and separates 0.0f from -0.0f:
    * Float.compare(0.0f, -0.0f) is 1, so those two objects differ even though 0.0f == -0.0f is
    * true.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FabLayoutInfo)) {
         return false;
      } else {
         FabLayoutInfo other = (FabLayoutInfo)o;
         // Fields are checked in declaration order, and the first difference returns false.
         if (Float.compare(this.screenWidthPx, other.screenWidthPx) != 0) {
            return false;
         } else if (Float.compare(this.screenHeightPx, other.screenHeightPx) != 0) {
            return false;
         } else if (Float.compare(this.fabWidthPx, other.fabWidthPx) != 0) {
            return false;
         } else if (Float.compare(this.fabHeightPx, other.fabHeightPx) != 0) {
            return false;
         } else if (Float.compare(this.topInsetPx, other.topInsetPx) != 0) {
            return false;
         } else if (Float.compare(this.bottomInsetPx, other.bottomInsetPx) != 0) {
            return false;
         } else if (Float.compare(this.paddingPx, other.paddingPx) != 0) {
            return false;
         } else {
            return Float.compare(this.tooltipPaddingPx, other.tooltipPaddingPx) == 0;
         }
      }
   }

   /**
    * Folds the eight Float.hashCode values in declaration order with multiplier 31, wrapping on
    * int overflow; Float.hashCode agrees with Float.compare on equality, so equal objects get
    * equal hashes, and 0.0f and -0.0f hash differently just as they compare differently.
    */
   @Override
   public int hashCode() {
      return ((((((Float.hashCode(this.screenWidthPx) * 31 + Float.hashCode(this.screenHeightPx)) * 31 + Float.hashCode(this.fabWidthPx)) * 31 + Float.hashCode(this.fabHeightPx)) * 31 + Float.hashCode(this.topInsetPx)) * 31 + Float.hashCode(this.bottomInsetPx)) * 31 + Float.hashCode(this.paddingPx)) * 31 + Float.hashCode(this.tooltipPaddingPx);
   }

   @Override
   public String toString() {
      // Uses Java's default float text, e.g. 1080.0, for every field in declaration order.
      return "FabLayoutInfo(screenWidthPx=" + this.screenWidthPx + ", screenHeightPx=" + this.screenHeightPx + ", fabWidthPx=" + this.fabWidthPx + ", fabHeightPx=" + this.fabHeightPx + ", topInsetPx=" + this.topInsetPx + ", bottomInsetPx=" + this.bottomInsetPx + ", paddingPx=" + this.paddingPx + ", tooltipPaddingPx=" + this.tooltipPaddingPx + ")";
   }
}
