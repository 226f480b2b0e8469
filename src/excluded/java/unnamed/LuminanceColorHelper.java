/*
 * Picks colors and paddings from a color's luminance against a 0.5 threshold and from the theme.
 */
package unnamed;

public final class LuminanceColorHelper {
    public static final LuminanceColorHelper INSTANCE = new LuminanceColorHelper();

    // dark colors are replaced when the theme is light
    public final long resolveColor(long rawColor, boolean isDarkTheme) {
        boolean isDarkColor = ColorParser.luminance(rawColor) < 0.5d;
        if (!isDarkTheme && isDarkColor) {
            return ColorValues.Companion.getFallback();
        }
        return rawColor;
    }

    /**
     * Light themes always get the small dense padding; in dark themes a background above 0.5 gets
     * the large padding, and 0.5 or darker gets the small one.
     */
    public final Paddings selectContentColor(long backgroundColor, boolean isDarkTheme) {
        if (!isDarkTheme) {
            return ComponentDefaultsKt.getSmallDensePadding();
        }
        return ColorParser.luminance(backgroundColor) > 0.5d ? ComponentDefaultsKt.getLargePadding() : ComponentDefaultsKt.getSmallPadding();
    }
}
