/*
 * Immutable value pairing a NytColor with a float thickness, with value-based equals, a matching
 * hashCode and a readable toString.
 */
package unnamed;

import com.peltador.android.designsystem.uicompose.ui.NytColor;

public final class DividerConfig {
   public final NytColor color;
   public final float thickness;
   public static final int stable = 0;

   public DividerConfig(NytColor color, float thickness) {
      this.color = color;
      this.thickness = thickness;
   }

   public final NytColor getColor() {
      return this.color;
   }

   public final float getThickness() {
      return this.thickness;
   }

   /**
    * Uses ==, so -0.0F also counts as zero and NaN never does, even though equals tells 0.0F and
    * -0.0F apart.
    */
   public final boolean isZero() {
      float value = this.thickness;
      return value == 0.0F;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DividerConfig)) {
         return false;
      } else {
         NytColor otherColor = ((DividerConfig)other).color;
         // Colors are compared by reference, so two configs are equal only when they hold the very
         // same NytColor instance.
         if (this.color != otherColor) {
            return false;
         } else if (Float.compare(this.thickness, ((DividerConfig)other).thickness) != 0) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: a color hash of 7 and a thickness hash of h give 7 * 31 + h; a null color makes
      // this throw NullPointerException.
      return this.color.hashCode() * 31 + Float.hashCode(this.thickness);
   }

   @Override
   public String toString() {
      return "DividerConfig(color=" + this.color + ", thickness=" + this.thickness + ")";
   }
}
