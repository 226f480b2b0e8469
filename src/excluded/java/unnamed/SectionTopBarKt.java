/*
 * Builds a top bar as a column. The column holds a surface whose content applies a bar background
 * to the caller's modifier and lays out a row of a header icon button, the title and trailing
 * content. When showShadow is true, the column also holds a full-width surface whose shadow is
 * clipped by a path reaching below the bar. SectionTopBar drives the flow, and topBarContent and
 * topBarRow are the bodies of its nested composable lambdas. restartSectionTopBar re-enters
 * SectionTopBar when the recompose scope calls back.
 */
package unnamed;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.shape.GenericShape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class SectionTopBarKt {
    /**
     * Called by the lambda registered at the end of SectionTopBar. It ORs bit 0 into the original
     * changed flags before passing them through updateChangedFlags, and forwards the original
     * defaults, so the defaulted parameters are resolved again on the new composer.
     */
    public static Unit restartSectionTopBar(String articleTitle, Painter iconPainter, String iconContentDescription, boolean showShadow, Function0 onIconClick, androidx.compose.ui.b modifier, Function2 trailingContent, int changed, int defaults, Composer composer, int force) {
        SectionTopBar(articleTitle, iconPainter, iconContentDescription, showShadow, onIconClick, modifier, trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Has the ShapePathBuilder shape; the remembered builder in the shadow branch calls it, and it
     * passes straight on to buildBelowBarPath.
     */
    public static Unit belowBarPathBuilder(Path path, Size2 size, LayoutDirection layoutDirection) {
        return buildBelowBarPath(path, size, layoutDirection);
    }

    /**
     * Title, painter, description and click action must be non-null. modifier and trailingContent
     * are the sixth and seventh parameters and can be defaulted through bits 0x20 and 0x40 of
     * defaults. changed carries the caller's per-parameter flags in three-bit slots starting at
     * bit 1, and dirty extends them with the composer's own checks.
     */
    public static final void SectionTopBar(String articleTitle, Painter iconPainter, String iconContentDescription,
            boolean showShadow, Function0 onIconClick, androidx.compose.ui.b modifier, Function2 trailingContent,
            Composer composer, int changed, int defaults) {
        // Starts as a copy of changed, so bit 0 and every slot the caller already filled carry
        // into dirty.
        int dirty = changed;
        Objects.requireNonNull(articleTitle);
        Objects.requireNonNull(iconPainter);
        Objects.requireNonNull(iconContentDescription);
        Objects.requireNonNull(onIconClick);
        Composer restartComposer = composer.D(-1524163334);
        // articleTitle's slot is bits 1-2 (mask 6). Only when the caller left it at zero is the
        // composer asked: it records 4 when restartComposer.t returns true and 2 otherwise. Each
        // later parameter repeats this three bits higher.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.t(articleTitle) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // iconPainter's slot is bits 4-6. Bit 6 (0x40) from the caller picks S instead of t
            // for the check, and the result records 32 or 16.
            dirty |= ((changed & 0x40) == 0 ? restartComposer.t(iconPainter) : restartComposer.S(iconPainter)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.t(iconContentDescription) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.w(showShadow) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.S(onIconClick) ? 16384 : 8192;
        }
        // Bit 5 of defaults stands for the sixth parameter, modifier. When it is set, the slot is
        // filled with 0x30000 without any check, and the passed value is replaced by the companion
        // modifier when the body runs.
        int modifierDefault = defaults & 0x20;
        androidx.compose.ui.b currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            currentModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.t(modifier) ? 131072 : 65536;
        } else {
            currentModifier = modifier;
        }
        // Same scheme for trailingContent, using defaults bit 6 (0x40) and slot mask 0x180000.
        int trailingDefault = defaults & 0x40;
        Function2 currentTrailing;
        if (trailingDefault != 0) {
            dirty |= 0x180000;
            currentTrailing = trailingContent;
        } else if ((0x180000 & changed) == 0) {
            currentTrailing = trailingContent;
            dirty |= restartComposer.S(trailingContent) ? 1048576 : 524288;
        } else {
            currentTrailing = trailingContent;
        }
        // The mask keeps bit 0 plus the low bit of each of the seven slots. 599186 is
        // 2+16+128+1024+8192+65536+524288, the values recorded when every check took its second
        // branch (a default's 0x30000 or 0x180000 also sets that bit). So the first argument is
        // false only when all seven slots show that outcome and bit 0 is clear.
        if (restartComposer.g((0x92493 & dirty) != 599186, dirty & 1)) {
            // Defaults are resolved only in this branch. In the other branch the passed values
            // stay in currentModifier and currentTrailing, and those are what the restart lambda
            // captures.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.b.c_3;
            }
            if (trailingDefault != 0) {
                currentTrailing = SectionTopBarSingletons.INSTANCE.defaultTrailingContent();
            }
            // Tracing runs only while ComposerKt.k() is true, and this n call is matched by the m
            // call after the column closes. The key equals the one given to D.
            if (ComposerKt.k()) {
                ComposerKt.n(-1524163334, dirty, -1,
                        "com.example.android.listen.implementation.composable.SectionTopBar (SectionTopBar.kt:34)");
            }
            // The column gets the plain companion modifier, not the caller's; the caller's
            // modifier reaches the bar through contentModifier inside the surface lambda.
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(),
                    Alignment.Companion.k(), restartComposer, 0);
            // Node setup keeps a fixed order. It reads the hash, local map and materialized
            // modifier, then opens with m(). It creates the node through V when C() is true or
            // calls i() otherwise, applies each property through Updater, and closes with k()
            // after the children.
            int hashCode = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.h();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(restartComposer, modifierCompanion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k0;
            Function0 nodeConstructor = nodeCompanion.b();
            if (restartComposer.E() == null) {
                ComposablesKt.d();
            }
            restartComposer.m();
            if (restartComposer.C()) {
                restartComposer.V(nodeConstructor);
            } else {
                restartComposer.i();
            }
            Composer nodeUpdater = Updater.c(restartComposer);
            Updater.g(nodeUpdater, columnPolicy, nodeCompanion.d());
            Updater.g(nodeUpdater, localMap, nodeCompanion.f());
            Updater.g(nodeUpdater, hashCode, nodeCompanion.c());
            Updater.f(nodeUpdater, nodeCompanion.a());
            Updater.g(nodeUpdater, materializedModifier, nodeCompanion.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Java lambdas may capture only effectively final locals, and currentModifier and
            // currentTrailing are reassigned above, so they are copied into new locals first.
            androidx.compose.ui.b contentModifier = currentModifier;
            Function2 contentTrailing = currentTrailing;
            // The surface content is a composable lambda under key 1692073481, the same key
            // topBarContent traces with; its body is topBarContent, with all six values passed
            // through.
            SurfaceKt.b(null, null, 0L, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.e(1692073481, true,
                    (Function2) (innerComposer, innerChanged) -> topBarContent(contentModifier, iconContentDescription,
                            iconPainter, onIconClick, articleTitle, contentTrailing, (Composer) innerComposer,
                            (int) innerChanged),
                    restartComposer, 54), restartComposer,
                    12582912, 127);
            // Each branch opens its own group with a distinct key through u and closes it with r,
            // so group starts and ends stay balanced whichever way showShadow goes.
            if (showShadow) {
                restartComposer.u(-155792967);
                // When Q returns the marker from Composer.a_4.a(), a new builder is made and
                // stored with J; later passes get the stored builder back from Q instead of a new
                // lambda.
                Object remembered = restartComposer.Q();
                if (remembered == Composer.a_4.a()) {
                    remembered = (ShapePathBuilder) (path, size, direction) -> belowBarPathBuilder((Path) path, (Size2) size,
                            (LayoutDirection) direction);
                    restartComposer.J(remembered);
                }
                ShapePathBuilder pathBuilder = (ShapePathBuilder) remembered;
                // Full-width surface with a shadow clipped to the area below the bar.
                SurfaceKt.b(SizeKt.a(ShadowKt.b(ClipKt.a(modifierCompanion, new GenericShape(pathBuilder)), Dp.i(2.0F), null,
                        false, 0L, 0L, 30, null), 1.0F), null, 0L,
                        0L, 0.0F, 0.0F, null, SectionTopBarSingletons.INSTANCE.shadowContent(), restartComposer, 12582912, 126);
                restartComposer.r();
            } else {
                restartComposer.u(-155203874);
                restartComposer.r();
            }
            // Closes the column node opened by m(); it comes after both surfaces so that they are
            // emitted between the open and the close.
            restartComposer.k();
            if (ComposerKt.k()) {
                ComposerKt.m();
            }
        } else {
            // When the check fails, p() is called in place of the whole body and nothing is
            // emitted.
            restartComposer.p();
        }
        // F() can return null, in which case no restart lambda is registered. Otherwise the lambda
        // replays the call with the original changed and defaults, so defaulted parameters are
        // resolved again.
        ScopeUpdateScope updateScope = restartComposer.F();
        if (updateScope != null) {
            androidx.compose.ui.b restartModifier = currentModifier;
            Function2 restartTrailing = currentTrailing;
            updateScope.a((nextComposer, force) -> restartSectionTopBar(articleTitle, iconPainter, iconContentDescription,
                    showShadow, onIconClick, restartModifier, restartTrailing, changed, defaults, (Composer) nextComposer,
                    (int) force));
        }
    }

    /**
     * Body of the surface lambda. It draws a background in the resolved barBackground color onto
     * the caller's modifier and passes that to TopBarContainer, whose content lambda under key
     * 158064828 is topBarRow.
     */
    public static final Unit topBarContent(androidx.compose.ui.b modifier, String iconContentDescription, Painter iconPainter,
            Function0 onIconClick, String articleTitle, Function2 trailingContent, Composer composer, int changed) {
        // changed & 3 equal to 2 means bit 1 is set and bit 0 is clear, and then g gets false and
        // only p() runs. Any other pattern, such as 0 or 3, runs the body.
        if (composer.g((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.n(1692073481, changed, -1,
                        "com.example.android.listen.implementation.composable.SectionTopBar.<anonymous>.<anonymous> (SectionTopBar.kt:37)");
            }
            TopBarContainerKt.TopBarContainer(BackgroundKt.d(modifier,
                    ThemeColorKt.resolveColor(ColorTokens.INSTANCE.barBackground(), false, composer, ThemeColor.STABILITY, 1),
                    null, 2, null), null,
                    ComposableLambdaKt.e(158064828, true,
                    (Function2) (innerComposer, innerChanged) -> topBarRow(iconContentDescription, iconPainter, onIconClick,
                            articleTitle, trailingContent, (Composer) innerComposer, (int) innerChanged),
                    composer, 54), composer, 384, 2);
            if (ComposerKt.k()) {
                ComposerKt.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the container lambda. It lays out one row with the end padding from Spacing, and its
     * children appear in emission order: icon button, title, then trailingContent.
     */
    public static final Unit topBarRow(String iconContentDescription, Painter iconPainter, Function0 onIconClick,
            String articleTitle, Function2 trailingContent, Composer composer, int changed) {
        if (composer.g((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.n(158064828, changed, -1,
                        "com.example.android.listen.implementation.composable.SectionTopBar.<anonymous>.<anonymous>.<anonymous> (SectionTopBar.kt:41)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            androidx.compose.foundation.layout.c.f arrangement = androidx.compose.foundation.layout.c.a.g();
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
            androidx.compose.ui.b rowModifier = PaddingKt.q(modifierCompanion, 0.0F, 0.0F, Spacing.INSTANCE.rowEndPadding(),
                    0.0F, 11, null);
            MeasurePolicy rowPolicy = w.b(arrangement, verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.h();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k0;
            Function0 nodeConstructor = nodeCompanion.b();
            if (composer.E() == null) {
                ComposablesKt.d();
            }
            composer.m();
            if (composer.C()) {
                composer.V(nodeConstructor);
            } else {
                composer.i();
            }
            Composer nodeUpdater = Updater.c(composer);
            Updater.g(nodeUpdater, rowPolicy, nodeCompanion.d());
            Updater.g(nodeUpdater, localMap, nodeCompanion.f());
            Updater.g(nodeUpdater, hashCode, nodeCompanion.c());
            Updater.f(nodeUpdater, nodeCompanion.a());
            Updater.g(nodeUpdater, materializedModifier, nodeCompanion.e());
            RowScopeInstance rowScope = RowScopeInstance.a;
            HeaderIconButtonKt.HeaderIconButton(iconContentDescription, iconPainter, onIconClick, null, composer,
                    Painter.g << 3, 8);
            androidx.compose.ui.text.w titleStyle = TypographyTokens.INSTANCE.titleStyle();
            long titleColor = ThemeColorKt.resolveColor(ColorTokens.INSTANCE.titleText(), false, composer,
                    ThemeColor.STABILITY, 1);
            int textAlign = TextAlign.b.a();
            TextKt.j(articleTitle, RowScope.e(rowScope, modifierCompanion, 1.0F, false, 2, null), titleColor, null, 0L, null,
                    null, null, 0L, null, TextAlign.h(textAlign), 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 130040);
            // Invoked after the title, so its content is emitted last in the row; it receives 0 as
            // its changed flags.
            trailingContent.invoke(composer, 0);
            // Closes the row node opened by m(); all three children must be emitted before it.
            composer.k();
            if (ComposerKt.k()) {
                ComposerKt.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws from the path's current point to the top-right corner, straight down to
     * Float.MAX_VALUE, then back to x = 0. For a width of 360 the outline passes (360, 0), (360,
     * MAX_VALUE) and (0, MAX_VALUE). The height is never read, so the region reaches far below the
     * shape's own size and leaves out everything above y = 0.
     */
    public static final Unit buildBelowBarPath(androidx.compose.ui.graphics.Path path, Size2 size, LayoutDirection layoutDirection) {
        Objects.requireNonNull(path);
        Objects.requireNonNull(layoutDirection);
        // The width is held in the upper 32 bits of the packed size.
        path.lineTo(Float.intBitsToFloat((int) (size.getPackedValue() >> 32)), 0.0f);
        path.lineTo(Float.intBitsToFloat((int) (size.getPackedValue() >> 32)), Float.MAX_VALUE);
        path.lineTo(0.0f, Float.MAX_VALUE);
        return Unit.INSTANCE;
    }
}
