package unnamed;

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
      largeSize = Dp2.fromFloat(50.0F);
      smallSize = Dp2.fromFloat(30.0F);
      // Must follow both assignments it reads. Total is the large size plus two small: 50 + 2 × 30
      // = 110.
      totalSize = Dp2.fromFloat(largeSize + Dp2.fromFloat(2 * smallSize));
   }
}
