/*
 * Holds ten fixed colors, each computed once at class load from a packed ARGB long through
 * ColorParser.fromArgb. The fields are public, and each getter returns its field unchanged, so
 * callers may read either one.
 */
package unnamed;

public abstract class ColorPalette {

   /**
    * The literals are written as longs because each one exceeds Integer.MAX_VALUE and would not
    * fit in a Java int literal.
    */
   public static final long primaryColor = ColorParser.fromArgb(4294440948L);
   public static final long secondaryColor = ColorParser.fromArgb(4281479730L);
   public static final long tertiaryColor = ColorParser.fromArgb(4293980398L);
   public static final long errorColor = ColorParser.fromArgb(2582704366L);
   public static final long surfaceColor = ColorParser.fromArgb(2581125336L);
   public static final long backgroundColor = ColorParser.fromArgb(2572309071L);
   public static final long outlineColor = ColorParser.fromArgb(2570927420L);
   public static final long onSurfaceColor = ColorParser.fromArgb(4283585103L);
   public static final long dividerColor = ColorParser.fromArgb(4284111450L);
   public static final long accentColor = ColorParser.fromArgb(4290493371L);

   public static final long getAccentColor() {
      return accentColor;
   }

   public static final long getBackgroundColor() {
      return backgroundColor;
   }

   public static final long getDividerColor() {
      return dividerColor;
   }

   public static final long getErrorColor() {
      return errorColor;
   }

   public static final long getOnSurfaceColor() {
      return onSurfaceColor;
   }

   public static final long getOutlineColor() {
      return outlineColor;
   }

   public static final long getPrimaryColor() {
      return primaryColor;
   }

   public static final long getSecondaryColor() {
      return secondaryColor;
   }

   public static final long getSurfaceColor() {
      return surfaceColor;
   }

   public static final long getTertiaryColor() {
      return tertiaryColor;
   }
}
