package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.window.core.layout.WindowSizeClass;

public abstract class ContentScaleUtils {

    /**
     * Both limits must hold, so a window 600 wide but only 899 high fails.
     */
    public static final boolean isMediumWindow(WindowSizeClass sizeCandidate) {
        return sizeCandidate.isWidthAtLeastBreakpoint(600)
                && sizeCandidate.isHeightAtLeastBreakpoint(900);
    }

    public static final boolean isLandscapeTablet(WindowSizeClass sizeCandidate) {
        // Uses strict greater-than, so a square medium window does not count as landscape.
        return isMediumWindow(sizeCandidate) && sizeCandidate.getMinWidthDp() > sizeCandidate.getMinHeightDp();
    }

    public static final ContentScale contentScaleForAspectRatio(float aspectRatio, Composer composer, int changed) {
        ContentScale scale;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(359906049, changed, -1, "com.peltador.android.watch.ui.utils.contentScaleForAspectRatio (ContentScaleUtils.kt:13)");
        }
        // Landscape tablets and content with a ratio above 0.95 use fit; narrower content is
        // cropped.
        if (isLandscapeTablet(gkp.INSTANCE.a(true, composer, 6).a()) || aspectRatio > 0.95f) {
            scale = ContentScale.Companion.getFit();
        } else {
            scale = ContentScale.Companion.getCrop();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return scale;
    }

    public static final Modifier aspectRatioModifier(float aspectRatio) {
        Modifier modifier;
        // Above 0.95 the base modifier gets a fixed 0.5625 ratio; otherwise it is returned
        // unchanged.
        if (aspectRatio > 0.95f) {
            modifier = AspectRatioKt.aspectRatio(Modifier.Companion, 0.5625f, true);
        } else {
            modifier = Modifier.Companion;
        }
        return modifier;
    }
}
