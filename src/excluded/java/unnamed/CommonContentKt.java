/*
 * Composable UI pieces for a section screen: a top bar, a settings icon button and a one-entry
 * icon map. sectionTopBar lays out a column holding a surface whose content is topBarBackground.
 * That fills the caller's modifier with a background color and hosts topBarTitle, a row with a
 * back button, the title and a trailing spacer. When showFade is set, a second clipped and
 * shadowed surface follows. Each composable compares its arguments through the Composer to decide
 * whether to run or skip, and the *Update functions re-invoke them with the original arguments
 * when their scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.TuplesKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.p;
import androidx.compose.ui.unit.LayoutDirection;

import com.peltador.android.utils.composeutils.ComposablePositionsKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public abstract class CommonContentKt {

    /**
     * Holds one entry, keyed "addInterestIcon": an IconContent sized 19.5 by 19.5 with the default
     * tint, drawn by the add icon lambda from CommonContentSingletons.
     */
    public static final Map icons = MapFactory.mapOf(TuplesKt.to("addInterestIcon", new IconContent(new IconSize(UnitConversions.fromDouble(19.5), UnitConversions.fromDouble(19.5), IconTints.Companion.getDefaultTint(), null), CommonContentSingletons.INSTANCE.getAddIconLambda())));

    /**
     * Restart entry for settingsIcon's recompose scope: it replays the original arguments and ORs
     * bit 0 into changed, which shouldExecute reads as the force flag, so the re-run does not skip
     * itself.
     */
    public static Unit settingsIconUpdate(Function0 onClick, androidx.compose.ui.b modifier, int changed, int defaults, Composer composer, int forced) {
        settingsIcon(onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Same restart path as settingsIconUpdate, for sectionTopBar.
     */
    public static Unit sectionTopBarUpdate(String title, boolean showFade, Function0 onClick, androidx.compose.ui.b modifier, int changed, int defaults, Composer composer, int forced) {
        sectionTopBar(title, showFade, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.a;
    }

    public static final void sectionTopBar(String title, boolean showFade, Function0 onClick, androidx.compose.ui.b modifier, Composer composer, int changed, int defaults) {
        // dirty collects a slot of bits per parameter: title at 2 (unchanged) or 4 (changed),
        // showFade at 16/32, onClick at 128/256 and modifier at 1024/2048. A slot the caller
        // already filled in changed is kept as is.
        int dirty = changed;
        // Touching title and onClick makes a null argument throw NullPointerException before any
        // group is started.
        title.getClass();
        onClick.getClass();
        // The group key must stay the same on every call so the slot table lines up with this
        // composable's earlier output.
        Composer group = composer.startRestartGroup(1117989769);
        if ((changed & 6) == 0) {
            dirty = (group.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= group.changed(showFade) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= group.changedInstance(onClick) ? 256 : 128;
        }
        // Bit 3 of defaults marks modifier as omitted. An omitted modifier gets both slot bits
        // (3072), which the skip test treats like unchanged, and is later replaced by
        // androidx.compose.ui.b.c_3.
        int modifierDefault = defaults & 8;
        androidx.compose.ui.b actualModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            actualModifier = modifier;
        } else if ((changed & 3072) == 0) {
            actualModifier = modifier;
            dirty |= group.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // Runs unless every slot reports unchanged and the force bit is clear. With all four
        // unchanged, dirty & 1171 is 2 + 16 + 128 + 1024 = 1170 and the group may skip. A changed
        // title puts 4 in its slot, clearing bit 1, so the test becomes true.
        if (group.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1117989769, dirty, -1, "com.peltador.android.features.you.youtab.composable.SectionTopBar (CommonContent.kt:58)");
            }
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.c_3;
            // Column measuring uses the vertical arrangement from
            // androidx.compose.foundation.layout.c.a.j() and start alignment; the column itself
            // gets the plain companion, not the caller's modifier.
            LayoutMeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), Alignments.Companion.getStart(), group, 0);
            int keyHash = Long.hashCode(CompositionHelpers.currentCompositeKey(group, 0));
            LocalValueMap localMap = group.currentCompositionLocalMap();
            androidx.compose.ui.b materialized = ComposedModifierKt.e(group, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k0;
            Function0 constructor = nodeCompanion.b();
            if (group.getApplier() == null) {
                CompositionHelpers.checkApplier();
            }
            group.startReusableNode();
            // While inserting, a new layout node is built from the constructor; on recomposition
            // the existing node is reused. The updater calls below set measure policy, locals, key
            // hash and modifier on that node, so they must come after createNode or useNode.
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            Composer updater = StateUtils.identity(group);
            StateUtils.updateIfChanged(updater, measurePolicy, nodeCompanion.d());
            StateUtils.updateIfChanged(updater, localMap, nodeCompanion.f());
            StateUtils.updateIfChanged(updater, keyHash, nodeCompanion.c());
            StateUtils.observe(updater, nodeCompanion.a());
            StateUtils.updateIfChanged(updater, materialized, nodeCompanion.e());
            ColumnLayout columnLayout = ColumnLayout.INSTANCE;
            // The caller's modifier is captured here and applied by topBarBackground to the
            // background container, so sizing or padding passed in affects the bar's content
            // surface rather than the outer column.
            final androidx.compose.ui.b backgroundModifier = actualModifier;
            SurfaceComposables.surface(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(796860698, true, (Function2) (lambdaComposer, lambdaChanged) -> topBarBackground(backgroundModifier, onClick, title, (Composer) lambdaComposer, (int) lambdaChanged), group, 54), group, 12582912, 127);
            // Each branch opens a replace group with its own key, so toggling showFade adds or
            // removes the fade surface without shifting the slots of the surrounding group.
            if (showFade) {
                group.startReplaceGroup(-1814904034);
                // The path builder is created once and stored in the slot table, so later
                // recompositions hand the same instance to CustomPathShape.
                Object remembered = group.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (ShapePathBuilder) (pathArg, sizeArg, directionArg) -> drawTopBarFade((Path) pathArg, (ShapeSize) sizeArg, (LayoutDirection) directionArg);
                    group.updateRememberedValue(remembered);
                }
                ShapePathBuilder pathBuilder = (ShapePathBuilder) remembered;
                // The fade surface is clipped to the drawTopBarFade outline, given a 2 dp shadow
                // and full alpha, and draws the divider lambda from CommonContentSingletons.
                SurfaceComposables.surface(ShapeClipper.alpha(ShadowModifiers.shadow(ClipModifiers.clip(companion, new CustomPathShape(pathBuilder)), Dp2.fromFloat(2.0f), null, false, 0L, 0L, 30, null), 1.0f), null, 0L, 0L, 0.0f, 0.0f, null, CommonContentSingletons.INSTANCE.getDividerLambda(), group, 12582912, 126);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-1814314941);
                group.endReplaceGroup();
            }
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        // endRestartGroup yields a scope only when this group can recompose on its own. The lambda
        // re-enters through sectionTopBarUpdate with the original changed and defaults, so an
        // omitted modifier is substituted again.
        UpdateScopeHandle scope = group.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.b finalModifier = actualModifier;
            scope.updateScope((scopeComposer, scopeChanged) -> sectionTopBarUpdate(title, showFade, onClick, finalModifier, changed, defaults, (Composer) scopeComposer, (int) scopeChanged));
        }
    }

    /**
     * Surface content lambda with no parameters of its own, so only bit 0 (force) and bit 1
     * (unchanged) matter: it runs unless changed & 3 equals 2.
     */
    public static final Unit topBarBackground(androidx.compose.ui.b modifier, Function0 onClick, String title, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(796860698, changed, -1, "com.peltador.android.features.you.youtab.composable.SectionTopBar.<anonymous>.<anonymous> (CommonContent.kt:61)");
            }
            // Fills the captured modifier with the swatch14 color resolved by TextColorProvider
            // and places topBarTitle inside a ContentContainers container.
            ContentContainers.container(BackgroundKt.d(modifier, TextColorProvider.resolveColor(TplColors.INSTANCE.getSwatch14(), false, composer, TplExtendedColor.UNSET, 1), null, 2, null), null, ComposableLambdaKt.rememberComposableLambda(385552007, true, (Function2) (rowComposer, rowChanged) -> topBarTitle(onClick, title, (Composer) rowComposer, (int) rowChanged), composer, 54), composer, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.a;
        }
        composer.skipToGroupEnd();
        return Unit.a;
    }

    /**
     * Innermost content: a vertically centered row holding the back icon button wired to onClick,
     * the title text and a 32 dp spacer.
     */
    public static final Unit topBarTitle(Function0 onClick, String title, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(385552007, changed, -1, "com.peltador.android.features.you.youtab.composable.SectionTopBar.<anonymous>.<anonymous>.<anonymous> (CommonContent.kt:65)");
            }
            Alignments.Vertical verticalAlignment = Alignments.Companion.getCenterVertically();
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.c_3;
            LayoutMeasurePolicy measurePolicy = w.b(androidx.compose.foundation.layout.c.a.i(), verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(CompositionHelpers.currentCompositeKey(composer, 0));
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            androidx.compose.ui.b materialized = ComposedModifierKt.e(composer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k0;
            Function0 constructor = nodeCompanion.b();
            if (composer.getApplier() == null) {
                CompositionHelpers.checkApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = StateUtils.identity(composer);
            StateUtils.updateIfChanged(updater, measurePolicy, nodeCompanion.d());
            StateUtils.updateIfChanged(updater, localMap, nodeCompanion.f());
            StateUtils.updateIfChanged(updater, keyHash, nodeCompanion.c());
            StateUtils.observe(updater, nodeCompanion.a());
            StateUtils.updateIfChanged(updater, materialized, nodeCompanion.e());
            RowLayout rowLayout = RowLayout.INSTANCE;
            IconButtons.iconButton(onClick, null, false, null, CommonContentSingletons.INSTANCE.getBackIconLambda(), composer, 24576, 14);
            // Label20 style copied with the font weight set to p.b.b().
            androidx.compose.ui.text.w style = androidx.compose.ui.text.w.c(TypeScale.INSTANCE.getLabel20(), 0L, 0L, p.b.b(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
            long textColor = TextColorProvider.resolveColor(TplColors.INSTANCE.getSwatch01(), false, composer, TplExtendedColor.UNSET, 1);
            int fontFamilyDefault = TextDefaults.Companion.getFontFamilyDefault();
            // Weight 1f makes the title take whatever row width remains after the back button and
            // the spacer are measured.
            ButtonComposable.text(title, ButtonScope.weight(rowLayout, companion, 1.0f, false, 2, null), textColor, 0L, null, null, null, 0L, null, TextDefaults.fontFamilyOf(fontFamilyDefault), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016);
            Spacers.spacer(SizeKt.r(companion, Dp2.fromFloat(32.0f)), composer, 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }

    /**
     * Builds the fade outline from the path's current point to the top-right corner, down to
     * Float.MAX_VALUE and back to x = 0, spanning the full width from the top edge downward. The
     * width is the float in the high 32 bits of the packed size; for a 360 by 56 size the lines
     * run to (360, 0), (360, MAX) and (0, MAX).
     */
    public static final Unit drawTopBarFade(Path path, ShapeSize size, LayoutDirection layoutDirection) {
        path.getClass();
        layoutDirection.getClass();
        path.lineTo(Float.intBitsToFloat((int) (size.getPackedValue() >> 32)), 0.0f);
        path.lineTo(Float.intBitsToFloat((int) (size.getPackedValue() >> 32)), Float.MAX_VALUE);
        path.lineTo(0.0f, Float.MAX_VALUE);
        return Unit.a;
    }

    /**
     * Settings icon button with the same skip scheme as sectionTopBar but two slots: onClick at
     * 2/4 and modifier at 16/32 (48 when bit 1 of defaults marks it omitted). All-unchanged gives
     * dirty & 19 == 18.
     */
    public static final void settingsIcon(Function0 onClick, androidx.compose.ui.b modifier, Composer composer, int changed, int defaults) {
        onClick.getClass();
        Composer group = composer.startRestartGroup(558530587);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (group.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= group.changed(modifier) ? 32 : 16;
        }
        if (group.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(558530587, dirty, -1, "com.peltador.android.features.you.youtab.composable.SettingsIcon (CommonContent.kt:110)");
            }
            // The modifier is tagged for position tracking under "settingAccount" and then passed
            // through SizeKt.r with 24 dp; dirty & 14 forwards onClick's change bits to
            // iconButton's first slot.
            IconButtons.iconButton(onClick, SizeKt.r(ComposablePositionsKt.trackPosition(modifier, "settingAccount", null, 2, null), Dp2.fromFloat(24.0f)), false, null, CommonContentSingletons.INSTANCE.getSettingsIconLambda(), group, (dirty & 14) | 24576, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        // Registers settingsIconUpdate, so a scoped recomposition replays the same arguments.
        UpdateScopeHandle scope = group.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.b finalModifier = modifier;
            scope.updateScope((scopeComposer, scopeChanged) -> settingsIconUpdate(onClick, finalModifier, changed, defaults, (Composer) scopeComposer, (int) scopeChanged));
        }
    }
}
