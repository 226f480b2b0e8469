/*
 * Composable top padding for the watch tab: a size that isLandscapeTablet accepts and whose width
 * over height is under 0.95 gets the top spacing token, and any other size gets 0 dp.
 */
package unnamed;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;
public abstract class WatchTabPadding {
    public static final float topPadding(SizeCandidate sizeCandidate, Composer composer, int i) {
        float topSpacing;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1426131457, i, -1, "com.peltador.android.watch.topPadding (WatchTabFactory.kt:98)");
        }
        // Example: 900 wide by 1000 high gives 0.9, below 0.95, so the spacing applies when
        // isLandscapeTablet also holds.
        if (ContentScaleUtils.isLandscapeTablet(sizeCandidate) && sizeCandidate.getWidth() / sizeCandidate.getHeight() < 0.95f) {
            topSpacing = SpacingTokens.INSTANCE.getTopSpacing();
        } else {
            topSpacing = DpKt.getDp(0.0f);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return topSpacing;
    }
}
