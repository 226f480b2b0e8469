/*
 * Builds edge flags for a story list and turns them into padding. Four factories each mark one
 * edge, and mergeShadows combines two specs edge by edge. storyListOuterPadding takes theme
 * spacing for each marked edge and zero for each unmarked one. Start and end use the horizontal
 * spacing, while top and bottom use their own values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;
public abstract class StoryListPaddings {
    /**
     * Constructor order is top, bottom, start, end, then a Kotlin default mask. Here true is
     * passed for bottom, and mask 13 (binary 1101) leaves top, start and end to the constructor's
     * defaults. The other factories follow the same pattern with masks 14, 11 and 7.
     */
    public static final ShadowSpec shadowSecond(ShadowSpec.Companion companion) {
        companion.getClass();
        return new ShadowSpec(false, true, false, false, 13, null);
    }

    public static final ShadowSpec shadowFourth(ShadowSpec.Companion companion) {
        companion.getClass();
        return new ShadowSpec(false, false, false, true, 7, null);
    }

    public static final ShadowSpec shadowThird(ShadowSpec.Companion companion) {
        companion.getClass();
        return new ShadowSpec(false, false, true, false, 11, null);
    }

    public static final ShadowSpec shadowFirst(ShadowSpec.Companion companion) {
        companion.getClass();
        return new ShadowSpec(true, false, false, false, 14, null);
    }

    /**
     * Edge-wise OR built with the mask-free constructor. For example, a top-only spec merged with
     * an end-only spec gives top and end.
     */
    public static final ShadowSpec mergeShadows(ShadowSpec first, ShadowSpec second) {
        first.getClass();
        second.getClass();
        return new ShadowSpec(first.hasTop() || second.hasTop(), first.hasBottom() || second.hasBottom(), first.hasStart() || second.hasStart(), first.hasEnd() || second.hasEnd());
    }

    public static final PaddingValues storyListOuterPadding(ShadowSpec spec, Composer composer, int changed, int defaults) {
        // Bit 0 of defaults means the caller omitted spec, so the companion's default spec is
        // used.
        if ((defaults & 1) != 0) {
            spec = ShadowSpec.Companion.getDefault();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-501841160, changed, -1, "com.peltador.android.tpl.storylist.storyListOuterPadding (StoryListOuterPadding.kt:36)");
        }
        float start;
        if (spec.hasStart()) {
            // Each branch opens its own replace group with a distinct key, even when the group is
            // empty. Compose can then tell which branch ran before and replace the group when the
            // flag flips.
            composer.startReplaceGroup(-1233012114);
            start = ((AppTheme) composer.consume(ThemeLocals.getLocalTheme())).getSpacing().getHorizontal();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1233011142);
            composer.endReplaceGroup();
            start = Dp2.fromFloat(0.0F);
        }
        float end;
        if (spec.hasEnd()) {
            composer.startReplaceGroup(-1233009010);
            end = ((AppTheme) composer.consume(ThemeLocals.getLocalTheme())).getSpacing().getHorizontal();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1233008038);
            composer.endReplaceGroup();
            end = Dp2.fromFloat(0.0F);
        }
        float top;
        if (spec.hasTop()) {
            composer.startReplaceGroup(-1233005909);
            top = ((AppTheme) composer.consume(ThemeLocals.getLocalTheme())).getSpacing().getTop();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1233005030);
            composer.endReplaceGroup();
            top = Dp2.fromFloat(0.0F);
        }
        float bottom;
        if (spec.hasBottom()) {
            composer.startReplaceGroup(-1233002706);
            bottom = ((AppTheme) composer.consume(ThemeLocals.getLocalTheme())).getSpacing().getBottom();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1233001734);
            composer.endReplaceGroup();
            bottom = Dp2.fromFloat(0.0F);
        }
        // Argument order is start, top, end, bottom. For example, a spec with only top and start
        // set yields (horizontal spacing, top spacing, 0, 0).
        PaddingValues paddingValues = PaddingModifier2.paddingValues(start, top, end, bottom);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return paddingValues;
    }
}
