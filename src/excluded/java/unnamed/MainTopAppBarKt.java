/*
 * Builds a top app bar. MainTopAppBar resolves defaults for its optional arguments, wraps the
 * start and end content into a remembered lambda, and hands it to TopAppBarKt.TopAppBar along with
 * the colours, elevation, navigation slot and a scroll-aware modifier. Inside that bar,
 * topAppBarContent draws a themed background through ButtonComposable.render, and topAppBarRow
 * lays out the start content and a nested node, placed by the end alignment, that holds the end
 * content. Each composable skips its body when its change flags show nothing changed.
 * MainTopAppBar also registers updateMainTopAppBar so it can be rerun with the same resolved
 * arguments.
 */
package unnamed;

import androidx.compose.material.AppBarDefaults;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class MainTopAppBarKt {

    /**
     * Content lambda for TopAppBar. The body is skipped only when i & 3 == 2, that is bit 1 set
     * and bit 0 clear, as for i = 2; i = 0, 1 or 3 runs it. The row lambda is remembered under key
     * 1681494280, the same key that topAppBarRow traces under.
     */
    public static Unit topAppBarContent(Alignment startAlignment, Function3 startContent, Alignment endAlignment, Function3 endContent, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(721098713, i, -1, "com.example.app.tabs.composable.MainTopAppBar.<anonymous> (MainTopAppBar.kt:37)");
            }
            ButtonComposable.render(LocalThemeState.Companion.current(composer, 6).getBackground(), BindingKt.rememberComposableLambdaTraced(1681494280, true, (Function2<Composer, Integer, Unit>) (composer2, i2) -> topAppBarRow(startAlignment, startContent, endAlignment, endContent, composer2, i2), composer, 54), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry called by the lambda registered at the end of MainTopAppBar. It ORs bit 0 into
     * the original changed flags, which marks a forced rerun, and passes the same defaults mask,
     * so already resolved defaults are not recomputed.
     */
    public static Unit updateMainTopAppBar(Function3 composableFunction, Modifier modifier, ToolbarScroller toolbarScroller, Function2 function2, Function3 composableFunction2, long j, long j2, float f, Alignment alignment, Alignment alignment2, int i, int i2, Composer composer, int i3) {
        MainTopAppBar(composableFunction, modifier, toolbarScroller, function2, composableFunction2, j, j2, f, alignment, alignment2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Each parameter owns a two-bit slot in changed and dirty, with slots three bits apart
     * starting at bit 1: modifier uses 0x30, the scroller 0x180, and so on up to the end alignment
     * at 0x30000000. In a slot the lower bit (16 for modifier) means unchanged, the upper bit (32)
     * means changed, and both bits together mean a defaulted argument. defaults has one bit per
     * parameter, from 2 for modifier to 0x200 for the end alignment, set when the caller omitted
     * that argument.
     */
    public static final void MainTopAppBar(Function3 composableFunction, Modifier modifier, ToolbarScroller toolbarScroller, Function2 function2, Function3 composableFunction2, long backgroundColor, long contentColor, float elevation, Alignment alignment, Alignment alignment2, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(1232296477);
        if ((changed & 6) == 0) {
            dirty = (composer2.changedInstance(composableFunction) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int scrollerDefault = defaults & 4;
        if (scrollerDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // The slot's third bit, 0x200, chooses the comparison: with it clear the scroller goes
            // through changed, with it set through changedInstance.
            dirty |= ((changed & 0x200) == 0 ? composer2.changed(toolbarScroller) : composer2.changedInstance(toolbarScroller)) ? 256 : 128;
        }
        int navigationDefault = defaults & 8;
        Function2 function22;
        if (navigationDefault != 0) {
            dirty |= 0xc00;
            function22 = function2;
        } else if ((changed & 0xc00) == 0) {
            function22 = function2;
            dirty |= composer2.changedInstance(function2) ? 2048 : 1024;
        } else {
            function22 = function2;
        }
        int actionsDefault = defaults & 0x10;
        Function3 composableFunction3;
        if (actionsDefault != 0) {
            dirty |= 0x6000;
            composableFunction3 = composableFunction2;
        } else if ((changed & 0x6000) == 0) {
            composableFunction3 = composableFunction2;
            dirty |= composer2.changedInstance(composableFunction2) ? 16384 : 8192;
        } else {
            composableFunction3 = composableFunction2;
        }
        if ((0x30000 & changed) == 0) {
            int flag;
            // A defaulted background gets only the unchanged bit (65536) and the passed value is
            // not compared, because the real value is computed later and the slot is then cleared.
            // Content colour and elevation follow the same rule.
            if ((defaults & 0x20) == 0 && composer2.changed(backgroundColor)) {
                flag = 131072;
            } else {
                flag = 65536;
            }
            dirty |= flag;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= (defaults & 0x40) == 0 && composer2.changed(contentColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            int flag;
            if ((defaults & 0x80) == 0 && composer2.changed(elevation)) {
                flag = 8388608;
            } else {
                flag = 4194304;
            }
            dirty |= flag;
        }
        int startAlignmentDefault = defaults & 0x100;
        if (startAlignmentDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer2.changed(alignment) ? 67108864 : 33554432;
        }
        int endAlignmentDefault = defaults & 0x200;
        if (endAlignmentDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer2.changed(alignment2) ? 536870912 : 268435456;
        }
        Alignment alignment3;
        Alignment alignment4;
        ToolbarScroller toolbarScroller2;
        // The mask keeps bit 0 and the lower bit of every slot, and the expected value is that
        // mask without bit 0. So the body is skipped only when no rerun is forced and every slot
        // reads unchanged or defaulted. One changed argument, with only its upper bit set, makes
        // the masked value differ, and the body runs.
        if (composer2.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            composer2.startDefaults();
            // On a forced rerun whose defaults are still valid, the default block is skipped
            // instead of recomputed, because the arguments already carry the values resolved
            // earlier. The slots of the three computed defaults are cleared so that they read as
            // unknown; 0xfe3fffff clears bits 22 to 24, which are the elevation slot.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                toolbarScroller2 = toolbarScroller;
                alignment4 = alignment;
                alignment3 = alignment2;
            } else {
                // First run or invalidated defaults: each omitted argument gets its default, with
                // the scroller and the navigation slot set to null.
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (scrollerDefault != 0) {
                    toolbarScroller2 = null;
                } else {
                    toolbarScroller2 = toolbarScroller;
                }
                if (navigationDefault != 0) {
                    function22 = null;
                }
                if (actionsDefault != 0) {
                    composableFunction3 = MainTopAppBarSingletons.INSTANCE.getDefaultActions();
                }
                if ((defaults & 0x20) != 0) {
                    backgroundColor = TplColors.INSTANCE.getBackground().resolve(composer2, TplExtendedColor.UNSET);
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    // dirty >> 15 & 0xe moves the background slot (bits 16 to 18) down to bits 1
                    // to 3, the first slot of contentColorFor. For example, a changed background
                    // at 0x20000 arrives as 4. A defaulted background had its slot cleared just
                    // above, so 0 is passed.
                    contentColor = ContentColors.contentColorFor(backgroundColor, composer2, dirty >> 15 & 0xe);
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    elevation = AppBarDefaults.INSTANCE.getElevation();
                    dirty = 0xfe3fffff & dirty;
                }
                if (startAlignmentDefault != 0) {
                    alignment4 = Alignment.Companion.getDefaultStart();
                } else {
                    alignment4 = alignment;
                }
                if (endAlignmentDefault != 0) {
                    alignment3 = Alignment.Companion.getDefaultEnd();
                } else {
                    alignment3 = alignment2;
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1232296477, dirty, -1, "com.example.app.tabs.composable.MainTopAppBar (MainTopAppBar.kt:34)");
            }
            Alignment startAlignment = alignment4;
            Alignment endAlignment = alignment3;
            Function3 endContent = composableFunction3;
            // The locals above are copies because a lambda may capture only effectively final
            // variables, and several of these parameters are reassigned.
            ComposableLambda rememberComposableLambdaTraced = BindingKt.rememberComposableLambdaTraced(721098713, true, (Function2<Composer, Integer, Unit>) (composer3, i) -> topAppBarContent(startAlignment, composableFunction, endAlignment, endContent, composer3, i), composer2, 54);
            // The modifier lambda is created only while the slot still holds the Empty marker;
            // later runs reuse that same instance.
            Object rememberedValue = composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function2<Modifier, ToolbarScroller, Modifier>) (receiver, scroller) -> buildModifier(receiver, scroller);
                composer2.updateRememberedValue(rememberedValue);
            }
            Modifier applyIfNotNull = ModifierExtensions2.applyIfNotNull(modifier2, toolbarScroller2, (Function2) rememberedValue);
            int shifted = dirty >> 3;
            // dirty >> 3 moves each slot down one parameter position to match TopAppBar's order.
            // Navigation (0x1c00) becomes slot 0x380, and background, content colour and elevation
            // land in 0xe000, 0x70000 and 0x380000. The content lambda gets 6, both bits of its
            // slot. The trailing 8 marks TopAppBar's fourth argument, passed as null, as omitted.
            TopAppBarKt.TopAppBar(rememberComposableLambdaTraced, applyIfNotNull, function22, null, backgroundColor, contentColor, elevation, composer2, shifted & 0x380000 | (shifted & 0x380 | 6 | 0xe000 & shifted | 0x70000 & shifted), 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the values captured for the restart lambda are the
            // arguments exactly as they were passed.
            composer2.skipToGroupEnd();
            alignment3 = alignment2;
            toolbarScroller2 = toolbarScroller;
            alignment4 = alignment;
        }
        float elevation2 = elevation;
        // When a scope is returned, the registered lambda reruns this function through
        // updateMainTopAppBar, passing the resolved values and the original changed and defaults
        // masks.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            ToolbarScroller toolbarScroller3 = toolbarScroller2;
            Function2 function23 = function22;
            Function3 composableFunction4 = composableFunction3;
            long backgroundColor2 = backgroundColor;
            long contentColor2 = contentColor;
            Alignment alignment5 = alignment4;
            Alignment alignment6 = alignment3;
            scope.updateScope((composer4, i) -> updateMainTopAppBar(composableFunction, modifier3, toolbarScroller3, function23, composableFunction4, backgroundColor2, contentColor2, elevation2, alignment5, alignment6, changed, defaults, composer4, i));
        }
    }

    /**
     * Lays out two nested layout nodes. The outer node measures with a policy built from the start
     * alignment and runs the start content with BoxScopeInstance, so that content becomes its
     * child. It then opens the inner node, positioned by align with the end alignment, where the
     * end content runs with ColumnScopeInstance. A node is created from the constructor while
     * inserting and reused otherwise. The two endNode calls close the inner node first and then
     * the outer one, so their order must stay.
     */
    public static final Unit topAppBarRow(Alignment alignment, Function3 composableFunction, Alignment alignment2, Function3 composableFunction2, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1681494280, i, -1, "com.example.app.tabs.composable.MainTopAppBar.<anonymous>.<anonymous> (MainTopAppBar.kt:38)");
            }
            Modifier rowModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            IntrinsicMeasurePolicy measurePolicy = BoxKt2.getMeasurePolicy(alignment, false);
            int hashCode = Long.hashCode(CompositionKt.currentCompositeKeyHash(composer, 0));
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier materialized = ComposedModifierKt.e(composer, rowModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.b();
            if (composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer identity = ComposerKt.identity(composer);
            ComposerKt.updateIfChanged(identity, measurePolicy, companion.d());
            ComposerKt.updateIfChanged(identity, compositionContext, companion.f());
            ComposerKt.updateIfChanged(identity, hashCode, companion.c());
            ComposerKt.observe(identity, companion.a());
            ComposerKt.updateIfChanged(identity, materialized, companion.e());
            BoxScope2 boxScope2 = BoxScopeInstance.INSTANCE;
            composableFunction.invoke(boxScope2, composer, 6);
            Modifier align = boxScope2.align(Modifier.Companion, alignment2);
            IntrinsicMeasurePolicy columnPolicy = w.b(androidx.compose.foundation.layout.c.a.i(), Alignment.Companion.getDefaultHorizontal(), composer, 0);
            int hashCode2 = Long.hashCode(CompositionKt.currentCompositeKeyHash(composer, 0));
            CompositionContext compositionContext2 = composer.getCompositionContext();
            Modifier materialized2 = ComposedModifierKt.e(composer, align);
            Function0 columnConstructor = companion.b();
            if (composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer identity2 = ComposerKt.identity(composer);
            ComposerKt.updateIfChanged(identity2, columnPolicy, companion.d());
            ComposerKt.updateIfChanged(identity2, compositionContext2, companion.f());
            ComposerKt.updateIfChanged(identity2, hashCode2, companion.c());
            ComposerKt.observe(identity2, companion.a());
            ComposerKt.updateIfChanged(identity2, materialized2, companion.e());
            composableFunction2.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Both arguments must be non-null. The result is a toolbar-scroll modifier built on
     * Modifier.Companion from the given scroller.
     */
    public static final Modifier buildModifier(Modifier modifier, ToolbarScroller toolbarScroller) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(toolbarScroller, "scroll");
        return ToolbarScrollModifiers.toolbarScroll(Modifier.Companion, toolbarScroller);
    }
}
