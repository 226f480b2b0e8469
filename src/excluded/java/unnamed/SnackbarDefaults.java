/*
 * Computes snackbar colors from the colors returned by n0d.a, and wraps each computation in
 * composition trace events while tracing is active.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
public final class SnackbarDefaults {
    public static final int groupKey = 0;
    public static final SnackbarDefaults INSTANCE = new SnackbarDefaults();

    public final long getBackgroundColor(y74 composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1630911716, i, -1, "androidx.compose.material.SnackbarDefaults.<get-backgroundColor> (Snackbar.kt:201)");
        }
        n0d materialTheme = n0d.a;
        // The background passes the theme's i() color through bo2.r with 0.8 and composites the
        // result over its n() color.
        long backgroundColor = ColorParser.compositeOver(bo2.r(materialTheme.a(composer, 6).i(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), materialTheme.a(composer, 6).n());
        // traceEventEnd runs only under the same tracing condition as the start call, so the two
        // stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return backgroundColor;
    }

    public final long getPrimaryActionColor(y74 composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-810329402, i, -1, "androidx.compose.material.SnackbarDefaults.<get-primaryActionColor> (Snackbar.kt:221)");
        }
        aq2 colors = n0d.a.a(composer, 6);
        long primary;
        // When o() is true, n() is passed through bo2.r with 0.6 and composited over j();
        // otherwise k() is used unchanged.
        if (colors.o()) {
            primary = colors.j();
            primary = ColorParser.compositeOver(bo2.r(colors.n(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null), primary);
        } else {
            primary = colors.k();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return primary;
    }
}
