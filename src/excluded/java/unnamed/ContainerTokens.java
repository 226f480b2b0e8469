/*
 * Groups design tokens for a container and its icons: color scheme roles, a medium-corner shape
 * and dp sizes. Several sizes take the same small value from TokenDefaults, so changing it moves
 * containerHeight, smallSize, compactSize and iconSize together. Getters return the static fields
 * through the singleton; the primary and secondary colors and the icon button size have no getter
 * and are read as fields.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class ContainerTokens {
    public static final ContainerTokens INSTANCE = new ContainerTokens();
    /**
     * Assigned in the static block below, which runs after every inline initializer above it, so
     * it is set once class initialization completes.
     */
    public static final ShapeKeyTokens containerShape;
    public static final float tabBaselineUnselected = 0.38f;
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.SurfaceContainerHighest;
    /**
     * Read from TokenDefaults during class initialization, so that singleton must initialize
     * first.
     */
    public static final float containerHeight = TokenDefaults.INSTANCE.getSmall();
    public static final ColorSchemeKeyTokens surfaceVariantColor = ColorSchemeKeyTokens.SurfaceVariant;
    public static final float smallSize = TokenDefaults.INSTANCE.getSmall();
    public static final float largeSize = TokenDefaults.INSTANCE.getLarge();
    public static final float compactSize = TokenDefaults.INSTANCE.getSmall();
    public static final ColorSchemeKeyTokens secondaryColor = ColorSchemeKeyTokens.Secondary;
    public static final float mediumSize = TokenDefaults.INSTANCE.getMedium();
    public static final ColorSchemeKeyTokens primaryColor = ColorSchemeKeyTokens.Primary;
    /**
     * The only size given as a literal rather than taken from the shared defaults.
     */
    public static final float iconButtonSize = Dp2.fromFloat((float) 24.0d);
    public static final float iconSize = TokenDefaults.INSTANCE.getSmall();

    static {
        ShapeKeyTokens shapeKeyTokens = ShapeKeyTokens.CornerMedium;
        containerShape = shapeKeyTokens;
    }

    public final ColorSchemeKeyTokens getContainerColor() {
        return containerColor;
    }

    public final float getContainerHeight() {
        return containerHeight;
    }

    public final ShapeKeyTokens getContainerShape() {
        return containerShape;
    }

    public final ColorSchemeKeyTokens getSurfaceVariantColor() {
        return surfaceVariantColor;
    }

    public final float getSmallSize() {
        return smallSize;
    }

    public final float getTabBaselineUnselected() {
        return tabBaselineUnselected;
    }

    public final float getLargeSize() {
        return largeSize;
    }

    public final float getCompactSize() {
        return compactSize;
    }

    public final float getMediumSize() {
        return mediumSize;
    }

    public final float getIconSize() {
        return iconSize;
    }
}
