/*
 * Two Card composables that resolve their defaulted arguments and pass everything on to a surface.
 * The first goes to Surfaces.surface; the second also takes an onClick, an enabled flag and an
 * interaction source, and goes to Surfaces.clickableSurface. Each bit set in defaults makes one
 * argument take its default instead of the caller's value.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class CardKt {
    public static final void Card(androidx.compose.ui.b modifier, ShaderFactory2 shape, long backgroundColor, long contentColor, BorderStroke border, float elevation, Function2 content, Composer composer, int changed, int defaults) {
        androidx.compose.ui.b cardModifier;
        ShaderFactory2 cardShape;
        long cardBackgroundColor;
        long cardContentColor;
        // Bits in defaults map to parameters in order: 1 modifier, 2 shape, 4 background, 8
        // content color, 16 border, 32 elevation; a set bit means the passed value is ignored.
        if ((defaults & 1) != 0) {
            cardModifier = androidx.compose.ui.b.c_3;
        } else {
            cardModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            cardShape = MaterialThemeAccess.INSTANCE.shapes(composer, 6).getMedium();
        } else {
            cardShape = shape;
        }
        if ((defaults & 4) != 0) {
            cardBackgroundColor = MaterialThemeAccess.INSTANCE.colors(composer, 6).getSurface();
        } else {
            cardBackgroundColor = backgroundColor;
        }
        if ((defaults & 8) != 0) {
            // The default content color is derived from the background already resolved above, so
            // this must run after it; (changed >> 6) & 14 moves bits 7–9 of changed down to bits
            // 1–3 for contentColorFor.
            cardContentColor = ContentColors.contentColorFor(cardBackgroundColor, composer, (changed >> 6) & 14);
        } else {
            cardContentColor = contentColor;
        }
        // A defaulted border is null and a defaulted elevation is 1 dp.
        BorderStroke cardBorder = (defaults & 16) != 0 ? null : border;
        float cardElevation = (defaults & 32) != 0 ? DpValues.dp(1.0f) : elevation;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-574573525, changed, -1, "androidx.compose.material.Card (Card.kt:63)");
        }
        // The mask 4194302 keeps bits 1–21 of changed and clears bit 0 before the flags are passed
        // on.
        Surfaces.surface(cardModifier, cardShape, cardBackgroundColor, cardContentColor, cardBorder, cardElevation, content, composer, changed & 4194302, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public static final void Card(Function0 onClick, androidx.compose.ui.b modifier, boolean enabled, ShaderFactory2 shape, long backgroundColor, long contentColor, BorderStroke border, float elevation, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        androidx.compose.ui.b cardModifier;
        boolean cardEnabled;
        ShaderFactory2 cardShape;
        long cardBackgroundColor;
        long cardContentColor;
        // Here onClick has no default, so the bits start one higher: 2 modifier, 4 enabled
        // (default true), 8 shape, 16 background, 32 content color, 64 border, 128 elevation, 256
        // interaction source.
        if ((defaults & 2) != 0) {
            cardModifier = androidx.compose.ui.b.c_3;
        } else {
            cardModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            cardEnabled = true;
        } else {
            cardEnabled = enabled;
        }
        if ((defaults & 8) != 0) {
            cardShape = MaterialThemeAccess.INSTANCE.shapes(composer, 6).getMedium();
        } else {
            cardShape = shape;
        }
        if ((defaults & 16) != 0) {
            cardBackgroundColor = MaterialThemeAccess.INSTANCE.colors(composer, 6).getSurface();
        } else {
            cardBackgroundColor = backgroundColor;
        }
        if ((defaults & 32) != 0) {
            // Shifting by 12 and masking with 14 moves bits 13–15 of changed down to bits 1–3 for
            // contentColorFor.
            cardContentColor = ContentColors.contentColorFor(cardBackgroundColor, composer, (changed >> 12) & 14);
        } else {
            cardContentColor = contentColor;
        }
        MutableInteractionSource cardInteractionSource = null;
        BorderStroke cardBorder = (defaults & 64) != 0 ? null : border;
        float cardElevation = (defaults & 128) != 0 ? DpValues.dp(1.0f) : elevation;
        // The local stays null when bit 256 is set, so a defaulted interaction source reaches
        // clickableSurface as null.
        if ((defaults & 256) == 0) {
            cardInteractionSource = interactionSource;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-103820906, changed, -1, "androidx.compose.material.Card (Card.kt:115)");
        }
        // The mask 2147483646 clears only bit 0 and the sign bit of changed.
        Surfaces.clickableSurface(onClick, cardModifier, cardEnabled, cardShape, cardBackgroundColor, cardContentColor, cardBorder, cardElevation, cardInteractionSource, content, composer, changed & 2147483646, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
