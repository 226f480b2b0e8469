/*
 * Holds fixed sizing and text constants, built with Dp2.fromFloat and TextUnitFactory, behind a
 * single INSTANCE with getters, and builds text styles from them. Every value is static and set
 * once when the class loads. createTextStyle combines the text constants with a color chosen by
 * the caller.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.p;
import androidx.compose.ui.text.w;

public final class ComponentDefaults {
   public static final ComponentDefaults INSTANCE = new ComponentDefaults();
   public static final float minWidth = Dp2.fromFloat(112.0F);
   public static final float maxWidth = Dp2.fromFloat(280.0F);
   public static final float height = Dp2.fromFloat(48.0F);
   public static final float strokeWidth = Dp2.fromFloat(3.0F);
   public static final float indicatorSpacing = Dp2.fromFloat(4.0F);
   /**
    * The field named textStyle holds the centered vertical alignment, and getTextStyle returns it.
    */
   public static final Alignment.Vertical textStyle = Alignment.Companion.getCenterVertically();
   public static final float iconSpacing = Dp2.fromFloat(12.0F);
   public static final float itemSpacing = Dp2.fromFloat(8.0F);
   public static final float iconSize = Dp2.fromFloat(24.0F);
   public static final float borderWidth = Dp2.fromFloat(1.0F);
   public static final float padding = Dp2.fromFloat(8.0F);
   public static final long fontSize = TextUnitFactory.fromInt(14);
   /**
    * The last four text values are assigned in the static block below instead of inline.
    */
   public static final p fontWeight;
   public static final int overflow;
   public static final long lineHeight;
   public static final long letterSpacing;

   static {
      fontWeight = p.b.f();
      // overflow takes the default value from TextDefaults.
      overflow = TextDefaults.Companion.getDefault();
      lineHeight = TextUnitFactory.fromInt(20);
      letterSpacing = TextUnitFactory.fromFloat(0.1F);
   }

   public final float getBorderWidth() {
      return borderWidth;
   }

   public final float getHeight() {
      return height;
   }

   public final float getIconSize() {
      return iconSize;
   }

   public final float getIconSpacing() {
      return iconSpacing;
   }

   public final float getIndicatorSpacing() {
      return indicatorSpacing;
   }

   public final float getItemSpacing() {
      return itemSpacing;
   }

   public final float getMaxWidth() {
      return maxWidth;
   }

   public final float getMinWidth() {
      return minWidth;
   }

   public final float getPadding() {
      return padding;
   }

   public final float getStrokeWidth() {
      return strokeWidth;
   }

   public final Alignment.Vertical getTextStyle() {
      return textStyle;
   }

   /**
    * Each call builds a new w from the color, the 14 font size, fontWeight, the 0.1 letter
    * spacing, overflow and the 20 line height; the remaining arguments are left null or zero.
    */
   public final w createTextStyle(final long color) {
      return new w(color, fontSize, fontWeight, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, null, overflow, 0, lineHeight, null, null, null, 0, 0, null, 16613240, null);
   }
}
