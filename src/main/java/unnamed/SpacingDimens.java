/*
 * Holds three Compose Dp sizes used for spacing: a large size of 50, a small size of 30 and a
 * total equal to one large plus two small.
 */
package unnamed;

import androidx.compose.ui.unit.DpKt;

public final class SpacingDimens {
   public static final SpacingDimens INSTANCE = new SpacingDimens();
   public static final float largeSize;
   public static final float smallSize;
   public static final float totalSize;

   public final float getSmallSize() {
      return smallSize;
   }

   public final float getLargeSize() {
      return largeSize;
   }

   public final float getTotalSize() {
      return totalSize;
   }

   static {
      largeSize = DpKt.getDp(50.0F);
      smallSize = DpKt.getDp(30.0F);
      // This line must stay after the two assignments above, since it reads them; 50 + 2 × 30
      // gives 110 dp.
      totalSize = DpKt.getDp(largeSize + 2 * smallSize);
   }
}
