/*
 * Holds fixed design tokens (color roles, shapes, typography styles and sizes), all assigned once
 * in the static block. Many fields are aliases that copy another field, so several names resolve
 * to the same color role. Changing a root value changes every alias that chains from it. Sizes go
 * through DpUnits.toDp, while padding and elevation are taken from TokenDefaults at class load.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class FabTokens {

    public static final FabTokens INSTANCE;
    public static final ColorSchemeKeyTokens onSecondaryContainer;
    public static final ColorSchemeKeyTokens iconColor;
    public static final ColorSchemeKeyTokens labelColor;
    public static final ColorSchemeKeyTokens rippleColor;
    public static final ColorSchemeKeyTokens stateLayerColor;
    public static final ColorSchemeKeyTokens containerColor;
    public static final float containerHeight;
    public static final ShapeKeyTokens containerShape;
    public static final float containerWidth;
    public static final ColorSchemeKeyTokens focusIndicatorColor;
    public static final ColorSchemeKeyTokens hoverColor;
    public static final ColorSchemeKeyTokens pressedColor;
    public static final ShapeKeyTokens largeTopShape;
    public static final float minHeight;
    public static final ShapeKeyTokens largeEndShape;
    public static final float maxWidth;
    public static final ColorSchemeKeyTokens secondaryColor;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor;
    public static final TypographyKeyTokens titleSmallTypography;
    public static final float iconSize;
    public static final ColorSchemeKeyTokens onSurfaceColor;
    public static final ColorSchemeKeyTokens titleColor;
    public static final ColorSchemeKeyTokens headlineColor;
    public static final ColorSchemeKeyTokens supportingTextColor;
    public static final ColorSchemeKeyTokens trailingIconColor;
    public static final ColorSchemeKeyTokens leadingIconColor;
    public static final ColorSchemeKeyTokens buttonColor;
    public static final ColorSchemeKeyTokens dividerColor;
    public static final TypographyKeyTokens labelLargeTypography;
    public static final ColorSchemeKeyTokens textColor;
    public static final TypographyKeyTokens labelTypography;
    public static final ColorSchemeKeyTokens surfaceContainerLowColor;
    public static final float padding;
    public static final ColorSchemeKeyTokens surfaceColor;
    public static final float elevation;

    static {
        FabTokens fabTokens = new FabTokens();
        INSTANCE = fabTokens;

        // Root of the first alias chain. iconColor, labelColor, rippleColor and stateLayerColor,
        // then focusIndicatorColor, hoverColor and pressedColor, each copy the field before them,
        // so all eight end up as OnSecondaryContainer.
        onSecondaryContainer =
                ColorSchemeKeyTokens.OnSecondaryContainer;

        // Each alias reads a field assigned above it. Java rejects reading a blank static final by
        // simple name before it is assigned, so these lines must stay after their source.
        iconColor = onSecondaryContainer;
        labelColor = iconColor;
        rippleColor = labelColor;
        stateLayerColor = rippleColor;

        containerColor =
                ColorSchemeKeyTokens.SecondaryContainer;

        containerHeight =
                DpUnits.toDp(56.0f);

        containerShape =
                ShapeKeyTokens.CornerFull;

        containerWidth =
                DpUnits.toDp(336.0f);

        focusIndicatorColor =
                stateLayerColor;

        hoverColor =
                focusIndicatorColor;

        pressedColor =
                hoverColor;

        largeTopShape =
                ShapeKeyTokens.CornerLargeTop;

        minHeight =
                100.0f;

        largeEndShape =
                ShapeKeyTokens.CornerLargeEnd;

        maxWidth =
                DpUnits.toDp(360.0f);

        secondaryColor =
                ColorSchemeKeyTokens.Secondary;

        onSurfaceVariantColor =
                ColorSchemeKeyTokens.OnSurfaceVariant;

        titleSmallTypography =
                TypographyKeyTokens.TitleSmall;

        iconSize =
                DpUnits.toDp(24.0f);

        // Root of the second chain: titleColor, headlineColor, supportingTextColor, buttonColor
        // and dividerColor all resolve to OnSurface.
        onSurfaceColor =
                ColorSchemeKeyTokens.OnSurface;

        titleColor =
                onSurfaceColor;

        headlineColor =
                titleColor;

        supportingTextColor =
                headlineColor;

        // Third chain: trailingIconColor, leadingIconColor and then textColor copy
        // onSurfaceVariantColor, so all three are OnSurfaceVariant.
        trailingIconColor =
                onSurfaceVariantColor;

        leadingIconColor =
                trailingIconColor;

        buttonColor =
                supportingTextColor;

        dividerColor =
                buttonColor;

        labelLargeTypography =
                TypographyKeyTokens.LabelLarge;

        textColor =
                leadingIconColor;

        // labelTypography aliases labelLargeTypography, so both are LabelLarge.
        labelTypography =
                labelLargeTypography;

        surfaceContainerLowColor =
                ColorSchemeKeyTokens.SurfaceContainerLow;

        // TokenDefaults is read once, during class initialization, so padding and elevation keep
        // whatever it returns at that moment.
        TokenDefaults tokenDefaults =
                TokenDefaults.INSTANCE;

        padding =
                tokenDefaults.getPadding();

        surfaceColor =
                ColorSchemeKeyTokens.Surface;

        elevation =
                tokenDefaults.getElevation();
    }

    public FabTokens() {
    }

    /**
     * Only five tokens have instance getters, reached through INSTANCE; the rest are read as
     * static fields.
     */
    public ShapeKeyTokens getLargeEndShape() {
        return largeEndShape;
    }

    /** @return max width in Dp raw float */
    public float getMaxWidth() {
        return maxWidth;
    }

    public ColorSchemeKeyTokens getSurfaceContainerLowColor() {
        return surfaceContainerLowColor;
    }

    public ColorSchemeKeyTokens getSurfaceColor() {
        return surfaceColor;
    }

    public float getElevation() {
        return elevation;
    }
}
