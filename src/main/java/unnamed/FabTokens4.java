/*
 * Constant table of Material 3 design tokens: color scheme keys, shape keys, opacities and Dp
 * sizes, held as public static fields and partly exposed through getters on the single INSTANCE.
 * The static block assigns the blank finals in textual order, and many tokens are aliases of ones
 * assigned earlier. The compiler rejects moving an alias above the token it copies. Getters only
 * return fields, and not every field has one, so fields such as fabSize are read directly.
 */
package unnamed;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class FabTokens4 {
    public static final FabTokens4 INSTANCE = new FabTokens4();
    /**
     * This declaration initializer runs before the static block because it appears earlier in the
     * class.
     */
    public static final ColorSchemeKeyTokens surfaceColor = ColorSchemeKeyTokens.Surface;
    /**
     * Every blank final below must be assigned exactly once in the static block, and the compiler
     * checks both that rule and that reads come after assignment.
     */
    public static final float containerOpacity;
    public static final ColorSchemeKeyTokens labelColor;
    public static final float disabledOpacity;
    public static final ColorSchemeKeyTokens disabledIconColor;
    public static final float disabledIconOpacity;
    public static final ColorSchemeKeyTokens disabledContainerColor;
    public static final float disabledContainerOpacity;
    public static final ColorSchemeKeyTokens containerColor;
    public static final float iconOpacity;
    public static final ColorSchemeKeyTokens selectedContainerColor;
    public static final ColorSchemeKeyTokens iconColor;
    public static final ColorSchemeKeyTokens secondaryColor;
    public static final ShapeKeyTokens containerShape;
    public static final float fabSize;
    public static final float iconSize;
    public static final ColorSchemeKeyTokens primaryContainerColor;
    public static final ColorSchemeKeyTokens onPrimaryContainerColor;
    public static final ColorSchemeKeyTokens primaryColor;
    public static final ColorSchemeKeyTokens onPrimaryColor;
    public static final float fabIconSize;
    public static final float textSize;
    public static final ColorSchemeKeyTokens iconContainerColor;
    public static final ColorSchemeKeyTokens onContainerColor;
    public static final ColorSchemeKeyTokens activeColor;
    public static final ColorSchemeKeyTokens secondaryLabelColor;
    public static final float iconPadding;
    public static final ColorSchemeKeyTokens pressedContainerColor;
    public static final ColorSchemeKeyTokens pressedLabelColor;
    public static final ColorSchemeKeyTokens pressedIconColor;
    public static final ColorSchemeKeyTokens tertiaryColor;
    public static final ShapeKeyTokens cornerShape;
    public static final float containerHeight;
    public static final float minWidth;
    public static final float borderWidth;
    public static final ShapeKeyTokens borderShape;
    public static final float largeContainerHeight;
    public static final ColorSchemeKeyTokens variantColor;
    public static final ColorSchemeKeyTokens variantContainerColor;
    public static final ColorSchemeKeyTokens focusContainerColor;
    public static final ColorSchemeKeyTokens outlineColor;
    public static final ColorSchemeKeyTokens focusOutlineColor;
    public static final float spacing;
    public static final float focusIndicatorWidth;
    public static final ColorSchemeKeyTokens variantIconColor;
    public static final ColorSchemeKeyTokens variantFocusColor;
    public static final ColorSchemeKeyTokens trailingAltColor;
    public static final ColorSchemeKeyTokens trailingColor;
    public static final ColorSchemeKeyTokens trailingIconColor;
    public static final float trailingSpacing;
    public static final ColorSchemeKeyTokens variantLabelColor;
    public static final ColorSchemeKeyTokens focusColor;
    public static final ColorSchemeKeyTokens outlineAltColor;
    public static final ColorSchemeKeyTokens trailingOutlineColor;
    public static final ColorSchemeKeyTokens dividerColor;
    public static final ColorSchemeKeyTokens trailingFocusColor;
    public static final float badgeSize;
    public static final float badgeIconSize;

    static {
        // Opacities are plain fractions: 1.0 for the container, 0.38 for disabledOpacity,
        // disabledContainerOpacity and iconOpacity, and 0.12 for disabledIconOpacity.
        containerOpacity = 1.0f;
        labelColor = ColorSchemeKeyTokens.OnSurface;
        disabledOpacity = 0.38f;
        // disabledIconColor, disabledContainerColor and iconColor each copy the previous alias, so
        // all three resolve to OnSurface.
        disabledIconColor = labelColor;
        disabledIconOpacity = 0.12f;
        disabledContainerColor = disabledIconColor;
        disabledContainerOpacity = 0.38f;
        containerColor = ColorSchemeKeyTokens.SurfaceContainerHighest;
        iconOpacity = 0.38f;
        // Copies containerColor, so it resolves to SurfaceContainerHighest.
        selectedContainerColor = containerColor;
        iconColor = disabledContainerColor;
        secondaryColor = ColorSchemeKeyTokens.Secondary;
        containerShape = ShapeKeyTokens.CornerFull;
        // Sizes go through DpKt.getDp. fabSize and iconSize are both 28, while fabIconSize,
        // textSize, badgeSize and badgeIconSize are 24.
        fabSize = DpKt.getDp(28.0f);
        iconSize = DpKt.getDp(28.0f);
        primaryContainerColor = ColorSchemeKeyTokens.PrimaryContainer;
        onPrimaryContainerColor = ColorSchemeKeyTokens.OnPrimaryContainer;
        primaryColor = ColorSchemeKeyTokens.Primary;
        onPrimaryColor = ColorSchemeKeyTokens.OnPrimary;
        fabIconSize = DpKt.getDp(24.0f);
        textSize = DpKt.getDp(24.0f);
        // In this chain, iconContainerColor and pressedContainerColor resolve to PrimaryContainer.
        // onContainerColor, secondaryLabelColor and pressedLabelColor resolve to
        // OnPrimaryContainer, and activeColor, pressedIconColor and tertiaryColor resolve to
        // Primary.
        iconContainerColor = primaryContainerColor;
        onContainerColor = onPrimaryContainerColor;
        activeColor = primaryColor;
        secondaryLabelColor = onContainerColor;
        // Sixteen dp here, the same value used for spacing, focusIndicatorWidth and
        // trailingSpacing below.
        iconPadding = DpKt.getDp(16.0f);
        pressedContainerColor = iconContainerColor;
        pressedLabelColor = secondaryLabelColor;
        pressedIconColor = activeColor;
        tertiaryColor = pressedIconColor;
        // cornerShape and borderShape both resolve to CornerFull through containerShape.
        cornerShape = containerShape;
        // Sizes in dp: containerHeight 40, minWidth 32, borderWidth 2 and largeContainerHeight 52.
        containerHeight = DpKt.getDp(40.0f);
        minWidth = DpKt.getDp(32.0f);
        borderWidth = DpKt.getDp(2.0f);
        borderShape = cornerShape;
        largeContainerHeight = DpKt.getDp(52.0f);
        variantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        // In this chain, variantContainerColor, focusContainerColor, variantFocusColor,
        // trailingAltColor, trailingIconColor, focusColor, outlineAltColor and dividerColor all
        // trace back to containerColor and resolve to SurfaceContainerHighest.
        variantContainerColor = selectedContainerColor;
        focusContainerColor = variantContainerColor;
        outlineColor = ColorSchemeKeyTokens.Outline;
        // focusOutlineColor, trailingColor, trailingOutlineColor and trailingFocusColor all
        // resolve to Outline.
        focusOutlineColor = outlineColor;
        spacing = DpKt.getDp(16.0f);
        focusIndicatorWidth = DpKt.getDp(16.0f);
        // variantIconColor and variantLabelColor both resolve to OnSurfaceVariant.
        variantIconColor = variantColor;
        variantFocusColor = focusContainerColor;
        trailingAltColor = variantFocusColor;
        trailingColor = focusOutlineColor;
        trailingIconColor = trailingAltColor;
        trailingSpacing = DpKt.getDp(16.0f);
        variantLabelColor = variantIconColor;
        focusColor = trailingIconColor;
        outlineAltColor = focusColor;
        trailingOutlineColor = trailingColor;
        dividerColor = outlineAltColor;
        trailingFocusColor = trailingOutlineColor;
        badgeSize = DpKt.getDp(24.0f);
        badgeIconSize = DpKt.getDp(24.0f);
    }

    /**
     * Resolves to SurfaceContainerHighest through the alias chain.
     */
    public final ColorSchemeKeyTokens getTrailingIconColor() {
        return trailingIconColor;
    }

    /**
     * Also SurfaceContainerHighest, reached through outlineAltColor and focusColor.
     */
    public final ColorSchemeKeyTokens getDividerColor() {
        return dividerColor;
    }

    public final ColorSchemeKeyTokens getSurfaceColor() {
        return surfaceColor;
    }

    public final float getContainerOpacity() {
        return containerOpacity;
    }

    public final ColorSchemeKeyTokens getLabelColor() {
        return labelColor;
    }

    public final float getDisabledOpacity() {
        return disabledOpacity;
    }

    public final ColorSchemeKeyTokens getDisabledIconColor() {
        return disabledIconColor;
    }

    public final float getDisabledIconOpacity() {
        return disabledIconOpacity;
    }

    public final ColorSchemeKeyTokens getDisabledContainerColor() {
        return disabledContainerColor;
    }

    public final float getDisabledContainerOpacity() {
        return disabledContainerOpacity;
    }

    public final ColorSchemeKeyTokens getContainerColor() {
        return containerColor;
    }

    public final float getIconOpacity() {
        return iconOpacity;
    }

    public final ColorSchemeKeyTokens getSelectedContainerColor() {
        return selectedContainerColor;
    }

    /**
     * Resolves to OnSurface, not the Primary that activeColor holds.
     */
    public final ColorSchemeKeyTokens getIconColor() {
        return iconColor;
    }

    public final ShapeKeyTokens getContainerShape() {
        return containerShape;
    }

    public final float getIconSize() {
        return iconSize;
    }

    public final ColorSchemeKeyTokens getOnPrimaryColor() {
        return onPrimaryColor;
    }

    public final float getTextSize() {
        return textSize;
    }

    public final ColorSchemeKeyTokens getSecondaryLabelColor() {
        return secondaryLabelColor;
    }

    /**
     * Resolves to Primary, since it copies pressedIconColor.
     */
    public final ColorSchemeKeyTokens getTertiaryColor() {
        return tertiaryColor;
    }

    public final float getContainerHeight() {
        return containerHeight;
    }

    public final float getMinWidth() {
        return minWidth;
    }

    public final float getBorderWidth() {
        return borderWidth;
    }

    public final ShapeKeyTokens getBorderShape() {
        return borderShape;
    }

    public final float getLargeContainerHeight() {
        return largeContainerHeight;
    }

    public final ColorSchemeKeyTokens getOutlineColor() {
        return outlineColor;
    }

    public final ColorSchemeKeyTokens getFocusOutlineColor() {
        return focusOutlineColor;
    }

    public final float getFocusIndicatorWidth() {
        return focusIndicatorWidth;
    }
}
