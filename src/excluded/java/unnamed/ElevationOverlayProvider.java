/*
 * Tints surface-colored backgrounds by elevation. The higher the elevation, the more of
 * overlayColor is blended in, optionally topped with a faint accent. Settings come either from
 * explicit values or from theme attributes and the display density. Colors other than the surface
 * color, and any color while disabled, pass through unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

public class ElevationOverlayProvider {
    /**
     * Rounds to 5, used as the accent's alpha out of 255.
     */
    public static final int ELEVATION_THRESHOLD = (int) Math.round(5.1000000000000005);
    public final int accentColor;

    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public final float displayDensity;

    public ElevationOverlayProvider(boolean enabled, int overlayColor, int accentColor, int surfaceColor, float displayDensity) {
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.displayDensity = displayDensity;
    }

    /**
     * Missing theme attributes fall back to false and 0; the density later converts pixel
     * elevations to dp.
     */
    public ElevationOverlayProvider(Context context) {
        this(
            ThemeFlags.getBoolean(context, MaterialAttrs.elevationOverlayEnabled, false),
            ThemeColors.getColor(context, MaterialAttrs.elevationOverlayColor, 0),
            ThemeColors.getColor(context, MaterialAttrs.elevationOverlayAccentColor, 0),
            ThemeColors.getColor(context, MaterialAttrs.colorSurface, 0),
            context.getResources().getDisplayMetrics().density);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int compositeIfSurface(int backgroundColor, float elevation) {
        // The alpha of backgroundColor is ignored when matching it against the surface color.
        return enabled && isSurfaceColor(backgroundColor)
            ? compositeOverlay(backgroundColor, elevation)
            : backgroundColor;
    }

    public int getSurfaceOverlayColor(float elevation) {
        return compositeIfSurface(surfaceColor, elevation);
    }

    public int compositeOverlay(int backgroundColor, float elevation) {
        float overlayAlphaFraction = calculateOverlayAlpha(elevation);
        int originalAlpha = Color.alpha(backgroundColor);
        // Blends overlayColor by the computed fraction over the background forced opaque.
        int colorWithOverlay = ThemeColors.compositeWithAlpha(ColorMath.withAlpha(backgroundColor, 255), overlayColor, overlayAlphaFraction);

        if (overlayAlphaFraction > 0.0f && accentColor != 0) {
            int colorWithAccentOverlay = ColorMath.withAlpha(accentColor, ELEVATION_THRESHOLD);
            colorWithOverlay = ThemeColors.compositeColors(colorWithOverlay, colorWithAccentOverlay);
        }

        // Restores the caller's alpha, so a half-transparent surface stays half-transparent.
        return ColorMath.withAlpha(colorWithOverlay, originalAlpha);
    }

    public float calculateOverlayAlpha(float elevation) {
        // Zero or negative density or elevation gives no overlay, which also avoids dividing by
        // zero.
        if (displayDensity <= 0.0f || elevation <= 0.0f) {
            return 0.0f;
        }
        float dp = elevation / displayDensity;

        // For example, elevation 4 px at density 2 gives dp 2 and log1p(2) ≈ 1.0986; 4.5 × 1.0986
        // + 2 ≈ 6.94, so the fraction is about 0.069.
        float transformedElevation = (4.5f * (float) Math.log1p(dp)) + 2.0f;
        return Math.min((transformedElevation / 100.0f), 1.0f);
    }

    public final boolean isSurfaceColor(int color) {
        return ColorMath.withAlpha(color, 255) == surfaceColor;
    }
}
