/*
 * Supplies floating action button defaults from design tokens: an elevation set, shapes for
 * regular and extended buttons, and a container color. Each method wraps its token lookup in
 * Compose tracing. The trace starts and ends under the same isTraceInProgress check, so the two
 * calls stay paired. defaultElevation holds 36 as a Dp2 float.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.FloatingActionButtonElevation;

public final class FabDefaults {
    public static final FabDefaults INSTANCE;
    public static final float defaultElevation;

    static {
        INSTANCE = new FabDefaults();
        defaultElevation = Dp2.fromFloat(36.0F);
    }

    public final FloatingActionButtonElevation elevation(float elevation, float pressedElevation, float focusedElevation, float hoveredElevation, Composer composer, int changed, int defaults) {
        // defaults is a bitmask of the arguments the caller left unset: 0x1 elevation, 0x2
        // pressed, 0x4 focused, 0x8 hovered. Each set bit replaces that argument with its token
        // value. For example, defaults = 0x5 takes the elevation and focused values from tokens
        // and keeps the pressed and hovered values that were passed in.
        if ((defaults & 0x1) != 0x0) {
            elevation = FabDefaultTokens.INSTANCE.getContainerElevation();
        }
        if ((defaults & 0x2) != 0x0) {
            pressedElevation = FabDefaultTokens.INSTANCE.getPressedContainerElevation();
        }
        if ((defaults & 0x4) != 0x0) {
            focusedElevation = FabDefaultTokens.INSTANCE.getFocusContainerElevation();
        }
        if ((defaults & 0x8) != 0x0) {
            hoveredElevation = FabDefaultTokens.INSTANCE.getHoverContainerElevation();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-241106249, changed, -1, "androidx.compose.material3.FloatingActionButtonDefaults.elevation (FloatingActionButton.kt:549)");
        }
        final FloatingActionButtonElevation floatingActionButtonElevation = new FloatingActionButtonElevation(elevation, pressedElevation, focusedElevation, hoveredElevation, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return floatingActionButtonElevation;
    }

    public final Shape extendedFabShape(final Composer composer, final int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-536021915, changed, -1, "androidx.compose.material3.FloatingActionButtonDefaults.<get-extendedFabShape> (FloatingActionButton.kt:525)");
        }
        // Extended buttons read their shape from ExtendedFabTokens, while regular buttons read it
        // from FabTokens in shape.
        final Shape f = ShapeTokens.toShape(ExtendedFabTokens.INSTANCE.getContainerShape(), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return f;
    }

    public final long containerColor(final Composer composer, final int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1855656391, changed, -1, "androidx.compose.material3.FloatingActionButtonDefaults.<get-containerColor> (FloatingActionButton.kt:529)");
        }
        // The color comes back as a long, the packed form that ColorTokens.toColor returns.
        final long j = ColorTokens.toColor(FabDefaultTokens.INSTANCE.getContainerColor(), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return j;
    }

    public final Shape shape(final Composer composer, final int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-53247565, changed, -1, "androidx.compose.material3.FloatingActionButtonDefaults.<get-shape> (FloatingActionButton.kt:513)");
        }
        final Shape f = ShapeTokens.toShape(FabTokens.INSTANCE.getContainerShape(), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return f;
    }
}
