/*
 * Holds a fixed set of Material 3 surface tokens: color roles, shapes, paddings and elevations.
 * All fields are final statics assigned once in the static initializer, and the getters return
 * them. Some values, such as shape, pressedElevation and secondaryColor, have no getter and are
 * read only through the static fields.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class SurfaceTokens {
  public static final SurfaceTokens INSTANCE = new SurfaceTokens();
  public static final ColorSchemeKeyTokens containerColor;
  public static final ShapeKeyTokens cornerShape;
  public static final ColorSchemeKeyTokens onSurfaceVariantColor;
  public static final float smallPadding;
  public static final float largePadding;
  public static final ShapeKeyTokens shape;
  public static final float restingElevation;
  public static final float pressedElevation;
  public static final ColorSchemeKeyTokens secondaryColor;

  public final ColorSchemeKeyTokens getContainerColor() {
    return containerColor;
  }

  /**
   * The getter name says top corner shape, but it returns cornerShape, which the static block sets
   * to CornerExtraLargeTop.
   */
  public final ShapeKeyTokens getTopCornerShape() {
    return cornerShape;
  }

  public final ColorSchemeKeyTokens getOnSurfaceVariantColor() {
    return onSurfaceVariantColor;
  }

  public final float getSmallPadding() {
    return smallPadding;
  }

  public final float getLargePadding() {
    return largePadding;
  }

  public final float getRestingElevation() {
    return restingElevation;
  }

  static {
    containerColor = ColorSchemeKeyTokens.SurfaceContainerLow;
    cornerShape = ShapeKeyTokens.CornerExtraLargeTop;
    onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    // Paddings are built from plain floats through Dp2.fromFloat: 4 for small and 32 for large.
    smallPadding = Dp2.fromFloat((float) 4);
    largePadding = Dp2.fromFloat((float) 32);
    shape = ShapeKeyTokens.CornerNone;
    TokenDefaults defaults = TokenDefaults.INSTANCE;
    // Both elevations come from the same defaults.getElevation() call, so resting and pressed
    // elevation are always equal.
    restingElevation = defaults.getElevation();
    pressedElevation = defaults.getElevation();
    secondaryColor = ColorSchemeKeyTokens.Secondary;
  }
}
