/*
 * Resolves a NytColor design token to the packed long color held in a DesignColors2 palette, for
 * use from Compose code. Each switch case calls the palette getter whose name matches the
 * constant. A constant with no case falls to the default branch. When the lowest bit of i2 is set,
 * the palette argument is replaced by the theme's current one, read from LocalThemeState through
 * the composer. Compose trace events bracket the lookup while tracing is active.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import com.peltador.android.designsystem.uicompose.ui.NytColor;

public abstract class NytColorKt {
    /**
     * i is handed only to the trace start event; i2 is a defaults mask in which only bit 0 is read
     * here.
     */
    public static final long toColor(NytColor color, DesignColors2 colors, y74 composer, int i, int i2) {
        // Example: i2 = 1 or 3 replaces whatever palette was passed with the one read through the
        // composer, while i2 = 0 or 2 keeps the caller's palette.
        if ((i2 & 1) != 0) {
            // Reassigning the parameter lets every branch below read one palette variable,
            // whichever source it came from.
            colors = LocalThemeState.Companion.current(composer, 6);
        }
        // Start and end events are emitted only while a trace is in progress, so the usual path
        // costs two boolean checks.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-431331179, i, -1, "com.peltador.android.designsystem.uicompose.ui.toColor (NytColor.kt:113)");
        }
        // The switch assigns into this local rather than returning, which keeps the trace end
        // below on the path of every matched case.
        long result;
        // Resolve the named design color from the palette
        switch (color) {
            // Switching on a null color throws NullPointerException before any case runs.
            case times_black:
                result = colors.getTimesBlack();
                break;
            case gray66:
                result = colors.getGray66();
                break;
            case grayE2:
                result = colors.getGrayE2();
                break;
            case grayF7:
                result = colors.getGrayF7();
                break;
            case developing:
                result = colors.getDeveloping();
                break;
            case background_primary_inverse:
                result = colors.getBackgroundPrimaryInverse();
                break;
            case stroke_secondary:
                result = colors.getStrokeSecondary();
                break;
            case gray10:
                result = colors.getGray10();
                break;
            case content_primary_inverse:
                result = colors.getContentPrimaryInverse();
                break;
            case content_primary:
                result = colors.getContentPrimary();
                break;
            case text_primary:
                result = colors.getTextPrimary();
                break;
            case stroke_quaternary:
                result = colors.getStrokeQuaternary();
                break;
            case content_secondary:
                result = colors.getContentSecondary();
                break;
            case signal_breaking:
                result = colors.getSignalBreaking();
                break;
            case signal_highlight:
                result = colors.getSignalHighlight();
                break;
            case stroke_primary:
                result = colors.getStrokePrimary();
                break;
            case signal_positive:
                result = colors.getSignalPositive();
                break;
            case content_quintary:
                result = colors.getContentQuintary();
                break;
            case background_primary:
                result = colors.getBackgroundPrimary();
                break;
            case background_secondary_inverse:
                result = colors.getBackgroundSecondaryInverse();
                break;
            case background_overlay:
                result = colors.getBackgroundOverlay();
                break;
            case background_tertiary:
                result = colors.getBackgroundTertiary();
                break;
            case background_secondary:
                result = colors.getBackgroundSecondary();
                break;
            case text_primary_inverse:
                result = colors.getTextPrimaryInverse();
                break;
            case signal_negative:
                result = colors.getSignalNegative();
                break;
            case signal_editorial:
                result = colors.getSignalEditorial();
                break;
            case static_gray_100:
                result = colors.getStaticGray100();
                break;
            case static_white:
                result = colors.getStaticWhite();
                break;
            case content_tertiary:
                result = colors.getContentTertiary();
                break;
            case content_quaternary:
                result = colors.getContentQuaternary();
                break;
            case stroke_tertiary:
                result = colors.getStrokeTertiary();
                break;
            case opinion_gray:
                result = colors.getOpinionGray();
                break;
            case stroke_primary_inverse:
                result = colors.getStrokePrimaryInverse();
                break;
            case WirecutterPromoHeaderBackground:
                result = colors.getWirecutterPromoHeaderBackground();
                break;
            case CookingPromoHeaderBackground:
                result = colors.getCookingPromoHeaderBackground();
                break;
            // Reached only by a constant with no case above; WhenBranches.noMatch is invoked and
            // 0L is returned in place of a color.
            default:
                WhenBranches.noMatch();
                return 0L;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The caller receives the getter's value unaltered; no alpha or theme adjustment happens
        // here.
        return result;
    }
}
