/*
 * Chooses a text-selection background by tinting a color with an alpha between 0.2 and 0.4 and
 * measuring its contrast against a 4.5 target. contrastRatio gives the luminance ratio,
 * contrastRatioWithAlpha applies it after compositing, and selectionBackground picks the alpha.
 * selectionBackground calls findMinContrastAlpha's bisection only when the two ends disagree.
 * rememberTextSelectionColors feeds the color scheme in and caches the result in the composer.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
public abstract class ContrastUtils {
    /**
     * Adds 0.05 to each luminance and divides the larger by the smaller, so the result is at least
     * 1 whatever the argument order; luminances 1 and 0 give 1.05 / 0.05 = 21.
     */
    public static final float contrastRatio(long foreground, long background) {
        float f = ColorParser.luminance(foreground) + 0.05f;
        float f2 = ColorParser.luminance(background) + 0.05f;
        return Math.max(f, f2) / Math.min(f, f2);
    }

    public static final float contrastRatioWithAlpha(long foreground, float alpha, long background, long surface) {
        // foreground at the given alpha is composited over surface to get the tinted color;
        // background is then composited over that tint, and the two results are compared.
        long alphaColor = ColorParser.compositeOver(ColorKt.copy(foreground, alpha, 0.0f, 0.0f, 0.0f, 14, null), surface);
        long compositeColor = ColorParser.compositeOver(background, alphaColor);
        return contrastRatio(compositeColor, alphaColor);
    }

    /**
     * Bisects alpha in [0.2, 0.4] for at most 7 rounds, returning a midpoint whose ratio lies from
     * 4.5 to 4.545 (relative 0 to 0.01). A ratio under 4.5 lowers the high end, so the search
     * treats contrast as falling while alpha rises. Called from selectionBackground, 0.4 has
     * already failed, so round one sets high to 0.4 and tries 0.3. After 7 rounds the last
     * midpoint is returned without being tested.
     */
    public static final float findMinContrastAlpha(long foreground, long background, long surface) {
        float lowAlpha = 0.2f;
        float highAlpha = 0.4f;
        float midAlpha = 0.4f;
        for (int i = 0; i < 7; i++) {
            float relativeContrast = (contrastRatioWithAlpha(foreground, midAlpha, background, surface) / 4.5f) - 1.0f;
            if (0.0f <= relativeContrast && relativeContrast <= 0.01f) {
                return midAlpha;
            }
            if (relativeContrast < 0.0f) {
                highAlpha = midAlpha;
            } else {
                lowAlpha = midAlpha;
            }
            midAlpha = (highAlpha + lowAlpha) / 2.0f;
        }
        return midAlpha;
    }

    public static final long selectionBackground(long foreground, long background, long surface) {
        float alpha;
        float highContrast = contrastRatioWithAlpha(foreground, 0.4f, background, surface);
        float lowContrast = contrastRatioWithAlpha(foreground, 0.2f, background, surface);
        // Uses 0.4 when it already reaches 4.5, and 0.2 when even it falls short; only the case
        // between the two ends runs the search.
        if (highContrast >= 4.5f) {
            alpha = 0.4f;
        } else if (lowContrast < 4.5f) {
            alpha = 0.2f;
        } else {
            alpha = findMinContrastAlpha(foreground, background, surface);
        }
        return ColorKt.copy(foreground, alpha, 0.0f, 0.0f, 0.0f, 14, null);
    }

    public static final TextSelectionColors rememberTextSelectionColors(ColorScheme colorScheme, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-721696685, i, -1, "androidx.compose.material.rememberTextSelectionColors (MaterialTextSelectionColors.kt:35)");
        }
        long foreground = colorScheme.getForeground();
        long background = colorScheme.getBackground();
        composer.startReplaceGroup(-2060762245);
        // When contentColorFor returns 16, the value of LocalContentColor read from the composer
        // is used instead; the replace group brackets that read.
        long contentColor = ColorSchemeHelper.contentColorFor(colorScheme, background);
        if (contentColor == 16) {
            contentColor = ((ColorKt) composer.consume(LocalContentColor.getLocal())).getValue();
        }
        composer.endReplaceGroup();
        long selection = ColorKt.copy(contentColor, ContentAlpha.INSTANCE.getAlpha(composer, 6), 0.0f, 0.0f, 0.0f, 14, null);
        // The cached colors are rebuilt when any of the three input colors changed or nothing has
        // been remembered yet; traceEventEnd runs on both return paths to match traceEventStart.
        boolean changed = composer.changedLong(foreground) | composer.changedLong(background) | composer.changedLong(selection);
        Object remembered = composer.rememberedValue();
        if (!changed && remembered != Composer.Companion.getEmpty()) {
            TextSelectionColors textSelectionColors = (TextSelectionColors) remembered;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return textSelectionColors;
        }
        // The selection color is passed as selectionBackground's background and the scheme
        // background as its surface.
        remembered = new TextSelectionColors(colorScheme.getForeground(), selectionBackground(foreground, selection, background), null);
        composer.updateRememberedValue(remembered);
        TextSelectionColors textSelectionColors2 = (TextSelectionColors) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textSelectionColors2;
    }
}
