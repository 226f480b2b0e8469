/*
 * Chooses a content scale and a sizing modifier from an aspect ratio and the current window size.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

public abstract class ContentScaleUtils {

    public static final boolean isMediumWindow(SizeCandidate sizeCandidate) {
        return sizeCandidate.isWidthAtLeast(600)
                && sizeCandidate.isHeightAtLeast(900);
    }

    public static final boolean isLandscapeTablet(SizeCandidate sizeCandidate) {
        // The comparison is strict, so a square window is not treated as landscape.
        return isMediumWindow(sizeCandidate) && sizeCandidate.getWidth() > sizeCandidate.getHeight();
    }

    public static final ContentScale contentScaleForAspectRatio(float aspectRatio, Composer composer, int changed) {
        ContentScale scale;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(359906049, changed, -1, "com.peltador.android.watch.ui.utils.contentScaleForAspectRatio (ContentScaleUtils.kt:13)");
        }
        // Fit is chosen for a landscape tablet window or a ratio above 0.95, otherwise Crop. For
        // example, 1.0 fits, and 0.5625 in a phone window crops.
        if (isLandscapeTablet(WindowSizes.rememberSizeCandidate(true, composer, 6, 0).getSizeCandidate()) || aspectRatio > 0.95f) {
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
        // Only ratios above 0.95 get a fixed 0.5625 (9:16) box, matched to height constraints
        // first. Other ratios get the plain modifier.
        if (aspectRatio > 0.95f) {
            modifier = AspectRatioKt.aspectRatio(Modifier.Companion, 0.5625f, true);
        } else {
            modifier = Modifier.Companion;
        }
        return modifier;
    }
}
