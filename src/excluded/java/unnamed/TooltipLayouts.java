/*
 * Composable layouts for a medium tooltip. tooltipStateLayout unpacks a TooltipMediumMessageState
 * into tooltipContentLayout. That function emits a layout node that places its children relative
 * to an anchor offset and an optional ToolbarScroller, and nests tooltipArrowLayout as the child.
 * tooltipArrowLayout passes an arrow shape from TooltipArrowShapes to TooltipRoundedTriangleCard,
 * whose body, tooltipContent, pads the caller's content away from the arrow side. Each composable
 * opens a restart group, folds per-parameter change bits into a dirty mask, skips its body when
 * every input is known unchanged, resolves defaults, and registers a restart lambda that calls it
 * again. Remembered lambdas and the measure policy are cached in consecutive composer slots and
 * rebuilt only when their keys change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.designsystem.uicompose.utils.TooltipArrowPosition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class TooltipLayouts {
    /**
     * Body of the card built in tooltipArrowLayout, held there as a remembered composable lambda:
     * it pads the content by 12, adds arrowHeight more padding on the arrow's side, and emits one
     * box-style layout node that hosts content.
     */
    public static Unit tooltipContent(TooltipArrowPosition position, float arrowHeight, Function2 content, Composer composer,
            int changed) {
        boolean isBottom = true;
        // In the low two bits of changed, the value 2 (bit 1 set, bit 0 clear) means the caller
        // reports nothing changed, so the body is skipped unless the composer requires it; any
        // other pattern runs it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-315580985, changed, -1,
                        "com.peltador.android.designsystem.uicompose.composable.TooltipMediumLayout.<anonymous> (TooltipMediumLayout.kt:117)");
            }
            Modifier padded = PaddingModifier2.padding(Modifier.Companion, Dp2.fromFloat(12.0F));
            boolean isTop = position == TooltipArrowPosition.TOP;
            boolean heightChanged = composer.changed(arrowHeight);
            // Each rememberedValue call reads the next slot, so the top block and the bottom block
            // occupy two consecutive slots and must be read in this order on every pass; each is
            // rebuilt only when arrowHeight differs from the last pass or on first composition.
            Object topBlock = composer.rememberedValue();
            if (heightChanged || topBlock == Composer.Companion.getEmpty()) {
                topBlock = (Function1<Modifier, Modifier>) modifier -> tooltipContentModifierTop(arrowHeight, modifier);
                composer.updateRememberedValue(topBlock);
            }
            // The top padding is appended only for TOP, so with arrowHeight 10 the content gets 12
            // on each side plus 10 more above it.
            Modifier withTop = ModifierExtensions2.applyIf(padded, isTop, (Function1) topBlock);
            // isBottom starts true and is cleared here, so it stays true only for BOTTOM; a
            // position that is neither TOP nor BOTTOM gets no extra padding.
            if (position != TooltipArrowPosition.BOTTOM) {
                isBottom = false;
            }
            boolean heightChangedAgain = composer.changed(arrowHeight);
            Object bottomBlock = composer.rememberedValue();
            if (heightChangedAgain || bottomBlock == Composer.Companion.getEmpty()) {
                bottomBlock = (Function1<Modifier, Modifier>) modifier -> tooltipContentModifierBottom(arrowHeight, modifier);
                composer.updateRememberedValue(bottomBlock);
            }
            Modifier withBottom = ModifierExtensions2.applyIf(withTop, isBottom, (Function1) bottomBlock);
            MeasurePolicy measurePolicy = BoxKt2.getMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(composer, 0));
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier materialized = ComposedModifierKt.e(composer, withBottom);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.b();
            // The node is created on first insertion or reused on recomposition, and its
            // properties are written before content runs, so the nodes content emits become
            // children of this node until endNode closes it.
            if (composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, composition context, key hash and materialized modifier are
            // written onto the node through setters taken from ComposeUiNode.Companion.
            Composer updater = StateUtils.identity(composer);
            StateUtils.updateIfChanged(updater, measurePolicy, nodeCompanion.d());
            StateUtils.updateIfChanged(updater, compositionContext, nodeCompanion.f());
            StateUtils.updateIfChanged(updater, keyHash, nodeCompanion.c());
            StateUtils.observe(updater, nodeCompanion.a());
            StateUtils.updateIfChanged(updater, materialized, nodeCompanion.e());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // content gets changed 0, so it compares its own inputs instead of inheriting a skip
            // decision.
            content.invoke(composer, 0);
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
     * Restart entry stored by tooltipStateLayout's recompose scope: it forwards the captured
     * arguments with bit 0 of changed forced on through updateChangedFlags, and bit 0 alone makes
     * the skip test run the body.
     */
    public static Unit restartTooltipStateLayout(TooltipMediumMessageState state, Modifier modifier, int changed,
            int defaults, Composer composer, int callerChanged) {
        tooltipStateLayout(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for tooltipArrowLayout; it forces bit 0 of changed in the same way, so the
     * body runs again.
     */
    public static Unit restartTooltipArrowLayout(TooltipArrowPosition position, float arrowOffset, Modifier modifier,
            float arrowWidth, float arrowHeight, float cornerRadius, Function2 content, int changed, int defaults,
            Composer composer, int callerChanged) {
        tooltipArrowLayout(position, arrowOffset, modifier, arrowWidth, arrowHeight, cornerRadius, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for tooltipContentLayout; it forces bit 0 of changed in the same way.
     */
    public static Unit restartTooltipContentLayout(ToolbarScroller scroller, TooltipArrowPosition position,
            long anchorOffset, Modifier modifier, float maxWidth, float horizontalPadding, float cornerRadius,
            Function2 content, int changed, int defaults, Composer composer, int callerChanged) {
        tooltipContentLayout(scroller, position, anchorOffset, modifier, maxWidth, horizontalPadding, cornerRadius,
                content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Entry point driven by a TooltipMediumMessageState. Bit 1 of defaults (value 2) means the
     * caller omitted modifier, which then becomes Modifier.Companion.
     */
    public static final void tooltipStateLayout(TooltipMediumMessageState state, Modifier modifier, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        // getClass() serves as a null check: a null state throws NullPointerException before any
        // group is opened.
        state.getClass();
        Composer restartComposer = composer.startRestartGroup(798692734);
        // changed holds three bits per parameter, starting at bit 1, where 4 means changed and 2
        // means unchanged. A zero slot means the caller does not know, so the value is compared
        // here; the modifier slot uses 32 and 16 in the same way.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.shouldExecuteFlag(state) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both bits of its slot (0x30), and the skip test below
            // reads that as not changed.
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // The body runs unless bit 0 is clear and both slots have their low bit set. For example,
        // an unchanged state (2) with a defaulted modifier (0x30) gives 2 | 16 = 18, so the pass
        // is skipped. A changed modifier (32) leaves bit 4 clear, gives 2, and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(798692734, dirty, -1,
                        "com.peltador.android.designsystem.uicompose.composable.TooltipMediumLayout (TooltipMediumLayout.kt:32)");
            }
            // maxWidth, horizontalPadding and cornerRadius are passed as 0, but defaults 112 (0x10
            // | 0x20 | 0x40) marks all three as omitted, so the callee uses 400, 12 and 4. The
            // modifier slot and its next bit (bits 4 to 6) are shifted left by 6 into the callee's
            // modifier bits at 0x1c00, combined with ToolbarScroller.stable.
            tooltipContentLayout(state.getScrollObserver(), state.getArrowPosition(), state.getAnchorOffset(),
                    actualModifier, 0.0F, 0.0F, 0.0F, state.getContent(), restartComposer,
                    ToolbarScroller.stable | dirty << 6 & 0x1c00, 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When a scope is returned, it stores a lambda that re-invokes this function with the same
        // state, the modifier used in this pass, and the original changed and defaults.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            scope.updateScope((restart, ignored) -> restartTooltipStateLayout(state, finalModifier, changed, defaults,
                    restart, ignored));
        }
    }

    /**
     * Draws the tooltip card: it builds an arrow shape from position, offset and arrow size, then
     * passes it to TooltipRoundedTriangleCard with the ColorTokens background color, a fixed 4,
     * and tooltipContent as the body. The defaults bits are 4 for modifier, 8 for arrowWidth, 0x10
     * for arrowHeight and 0x20 for cornerRadius.
     */
    public static final void tooltipArrowLayout(TooltipArrowPosition position, float arrowOffset, Modifier modifier,
            float arrowWidth, float arrowHeight, float cornerRadius, Function2 content, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        // Null position or content throws here through getClass().
        position.getClass();
        content.getClass();
        Composer restartComposer = composer.startRestartGroup(2044390538);
        if ((changed & 6) == 0) {
            // The position enum is compared by ordinal, giving 4 in its slot when it differs from
            // the last pass and 2 otherwise; arrowOffset uses the next slot with 32 or 16.
            dirty = (restartComposer.changed(position.ordinal()) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(arrowOffset) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int widthDefault = defaults & 8;
        if (widthDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(arrowWidth) ? 2048 : 1024;
        }
        // arrowHeight is compared only when supplied. A defaulted height is first marked unchanged
        // (8192), and its slot is cleared once defaults are resolved, because its value follows
        // arrowWidth.
        if ((changed & 0x6000) == 0) {
            int heightFlag;
            if ((defaults & 0x10) == 0 && restartComposer.changed(arrowHeight)) {
                heightFlag = 16384;
            } else {
                heightFlag = 8192;
            }
            dirty |= heightFlag;
        }
        int radiusDefault = defaults & 0x20;
        if (radiusDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(cornerRadius) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // content goes through shouldExecuteFlag instead of changed and fills the seventh slot
            // (bits 19 and 20).
            dirty |= restartComposer.shouldExecuteFlag(content) ? 1048576 : 524288;
        }
        // 0x92493 selects bit 0 and the low bit of each of the seven slots, and 599186 is that
        // mask without bit 0. The body is therefore skipped only when every parameter is unchanged
        // or defaulted and nothing forces recomposition.
        if (restartComposer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Defaults get their own group. When recomposition is forced and the composer is not
            // skipping, the group is skipped and the values passed in are kept; otherwise each
            // omitted parameter gets its default.
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getSkipping()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    // Clearing the height slot leaves it zero, meaning unknown, so callees that
                    // receive these bits compare the height themselves.
                    dirty &= ~0xe000;
                }
            } else {
                actualModifier = modifierDefault != 0 ? Modifier.Companion : actualModifier;
                if (widthDefault != 0) {
                    arrowWidth = Dp2.fromFloat(20.0F);
                }
                // The arrow height defaults to half of its width.
                if ((defaults & 0x10) != 0) {
                    // With both sizes defaulted, a width of 20 gives a height of 10; a
                    // caller-supplied width of 16 gives 8.
                    arrowHeight = Dp2.fromFloat(arrowWidth / 2.0F);
                    dirty &= ~0xe000;
                }
                if (radiusDefault != 0) {
                    cornerRadius = Dp2.fromFloat(4.0F);
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2044390538, dirty, -1,
                        "com.peltador.android.designsystem.uicompose.composable.TooltipMediumLayout (TooltipMediumLayout.kt:104)");
            }
            // Change bits for createArrowShader: position and arrowOffset keep their slots (dirty
            // & 0x7e), while the width, height and radius slots move down one slot through dirty
            // >> 3, skipping modifier, which the shader call does not take.
            int shifted = dirty >> 3;
            ShaderFactory2 shape = TooltipArrowShapes.createArrowShader(position, arrowOffset, arrowWidth, arrowHeight,
                    cornerRadius, false, restartComposer,
                    dirty & 0x7e | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000, 32);
            // height is an effectively final copy for the body lambda. That lambda is remembered
            // under key -315580985 and calls tooltipContent with the current position, height and
            // content.
            float height = arrowHeight;
            // The modifier slot and its next bit (bits 7 to 9) are shifted down by 6 into the low
            // bits (0xe) of the card call's flags.
            ThreadLocalWrappers.TooltipRoundedTriangleCard(actualModifier, shape,
                    ColorTokens.Companion.getColors(restartComposer, 6).getBackgroundColor(), 0L, null,
                    Dp2.fromFloat(4.0F),
                    ComposableLambdaKt.rememberComposableLambda(-315580985, true,
                            (Function2<Composer, Integer, Unit>) (inner, innerChanged) -> tooltipContent(position,
                                    height, content, inner, innerChanged),
                            restartComposer, 54),
                    restartComposer, dirty >> 6 & 0xe | 0x1b0000, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            arrowHeight = height;
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart lambda captures the resolved modifier, width, height and radius but passes
        // the original defaults, so omitted parameters are resolved again on restart.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            float finalWidth = arrowWidth;
            float finalHeight = arrowHeight;
            float finalRadius = cornerRadius;
            scope.updateScope((restart, ignored) -> restartTooltipArrowLayout(position, arrowOffset, finalModifier,
                    finalWidth, finalHeight, finalRadius, content, changed, defaults, restart, ignored));
        }
    }

    /**
     * Positions the tooltip by emitting one layout node. Its measure policy places the children
     * relative to anchorOffset and, when a ToolbarScroller is given, to that scroller's arrow
     * offset. tooltipArrowLayout is nested as the child. The defaults bits are 1 for scroller
     * (null), 8 for modifier, 0x10 for maxWidth (400), 0x20 for horizontalPadding (12) and 0x40
     * for cornerRadius (4).
     */
    public static final void tooltipContentLayout(ToolbarScroller scroller, TooltipArrowPosition position,
            long anchorOffset, Modifier modifier, float maxWidth, float horizontalPadding, float cornerRadius,
            Function2 content, Composer composer, int changed, int defaults) {
        int dirty = changed;
        position.getClass();
        content.getClass();
        Composer restartComposer = composer.startRestartGroup(1603081336);
        int scrollerDefault = defaults & 1;
        if (scrollerDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bit 3 is the scroller's extra flag bit: when it is set, the scroller goes through
            // shouldExecuteFlag; otherwise it goes through changed.
            dirty = (((changed & 8) == 0 ? restartComposer.changed(scroller) : restartComposer.shouldExecuteFlag(scroller))
                    ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(position.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(anchorOffset) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int maxWidthDefault = defaults & 0x10;
        if (maxWidthDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(maxWidth) ? 16384 : 8192;
        }
        int paddingDefault = defaults & 0x20;
        if (paddingDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(horizontalPadding) ? 131072 : 65536;
        }
        int radiusDefault = defaults & 0x40;
        if (radiusDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(cornerRadius) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.shouldExecuteFlag(content) ? 8388608 : 4194304;
        }
        int changedMark = 1;
        ToolbarScroller actualScroller;
        // The mask covers bit 0 and the low bit of all eight slots, and 4793490 is the same mask
        // without bit 0. As in the other layouts, the pass is skipped only when nothing changed
        // and nothing forces it.
        if (restartComposer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            if (scrollerDefault != 0) {
                actualScroller = null;
            } else {
                actualScroller = scroller;
            }
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (maxWidthDefault != 0) {
                maxWidth = Dp2.fromFloat(400.0F);
            }
            if (paddingDefault != 0) {
                horizontalPadding = Dp2.fromFloat(12.0F);
            }
            float radius = radiusDefault != 0 ? Dp2.fromFloat(4.0F) : cornerRadius;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1603081336, dirty, -1,
                        "com.peltador.android.designsystem.uicompose.composable.TooltipMediumLayout (TooltipMediumLayout.kt:52)");
            }
            // The scroll block is remembered without a key, so it is built on first composition
            // and read back from the same slot afterwards; this slot comes before the measure
            // policy's slot.
            Object scrollBlock = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (scrollBlock == composerCompanion.getEmpty()) {
                scrollBlock = (Function2<Modifier, ToolbarScroller, Modifier>) (base, toolbarScroller) -> tooltipModifier(
                        base, toolbarScroller);
                restartComposer.updateRememberedValue(scrollBlock);
            }
            // The chain is the caller's modifier, then the result of tooltipModifier when a
            // scroller is present, then symmetricPadding with horizontalPadding, then SizeKt.y
            // with maxWidth.
            Modifier layoutModifier = SizeKt.y(PaddingModifier2.symmetricPadding(
                    ModifierExtensions2.applyIfNotNull(actualModifier, actualScroller, (Function2) scrollBlock),
                    horizontalPadding, 0.0F, 2, null), 0.0F, maxWidth, 1, null);
            // The policy is rebuilt when position (32), anchorOffset (256) or cornerRadius
            // (1048576) is reported changed, or when the scroller is: either its slot holds 4 or,
            // with bit 3 set, shouldExecuteFlag says so. maxWidth and horizontalPadding are not
            // keys because the policy does not capture them.
            int inputsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0);
            int policyInvalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !restartComposer.shouldExecuteFlag(actualScroller))
                    ? 0 : changedMark) | inputsChanged;
            Object rememberedPolicy = restartComposer.rememberedValue();
            if (policyInvalid != 0 || rememberedPolicy == composerCompanion.getEmpty()) {
                // A final copy of the scroller for the anonymous policy and its placement lambda.
                ToolbarScroller capturedScroller = actualScroller;
                MeasurePolicy newPolicy = new MeasurePolicy() {
                    // Every placeable gets x = v1(anchor x) - Q0() + v1(cornerRadius), clamped to
                    // 0..maxX, where maxX = constraint max width - Q0(). For example, with a max
                    // width of 300 and a Q0 of 120, maxX is 180, so v1 results of 250 and 8 give
                    // 138, while 40 and 8 give -72, which is clamped to 0. For BOTTOM, y is
                    // v1(anchor y) minus tallestHeight; for other positions y is v1 of the
                    // scroller's arrow offset, or 0 without a scroller.
                    public static Unit placeChildren(List placeables, long constraints, TooltipArrowPosition position,
                            long anchor, float cornerRadius, int tallestHeight, ToolbarScroller scroller,
                            androidx.compose.ui.layout.k.a scope) {
                        scope.getClass();
                        for (androidx.compose.ui.layout.k placeable : (List<androidx.compose.ui.layout.k>) placeables) {
                            int maxX = Constraints.getMaxWidth(constraints) - placeable.Q0();
                            TooltipArrowPosition bottom = TooltipArrowPosition.BOTTOM;
                            int y = 0;
                            if (position == bottom) {
                                androidx.compose.ui.layout.k.a.R(scope, placeable,
                                        RangesKt.coerceIn(scope.v1(PackedOffsets.getX(anchor)) - placeable.Q0()
                                                + scope.v1(cornerRadius), new IntRange(0, maxX)),
                                        scope.v1(PackedOffsets.getY(anchor)) - tallestHeight, 0.0F, 4, null);
                                continue;
                            }
                            int x = RangesKt.coerceIn(scope.v1(PackedOffsets.getX(anchor)) - placeable.Q0()
                                    + scope.v1(cornerRadius), new IntRange(0, maxX));
                            if (scroller != null) {
                                y = scope.v1(Dp2.fromFloat(scroller.getArrowOffset()));
                            }
                            androidx.compose.ui.layout.k.a.R(scope, placeable, x, y, 0.0F, 4, null);
                        }
                        return Unit.INSTANCE;
                    }

                    // All four intrinsic measurements delegate to the MeasurePolicy interface
                    // defaults.
                    @Override
                    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
                        return MeasurePolicy.super.maxIntrinsicHeight(scope, measurables, width);
                    }

                    @Override
                    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
                        return MeasurePolicy.super.maxIntrinsicWidth(scope, measurables, height);
                    }

                    // Measures every child with the incoming constraints unchanged, then scans for
                    // the greatest H0(). The strict comparison keeps the first of equal values,
                    // and with no children tallestHeight is 0. The constraints' max width and max
                    // height are passed to h.x1 together with the placement lambda.
                    @Override
                    public final MeasureResult measure(androidx.compose.ui.layout.h scope, List measurables,
                            long constraints) {
                        scope.getClass();
                        measurables.getClass();
                        Iterable iterable = (Iterable) measurables;
                        List placeables = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                        for (Measurable measurable : (Iterable<Measurable>) iterable) {
                            placeables.add(measurable.measure(constraints));
                        }
                        // Find the tallest placeable.
                        Iterator iterator = placeables.iterator();
                        Object tallest;
                        if (!iterator.hasNext()) {
                            tallest = null;
                        } else {
                            tallest = iterator.next();
                            if (iterator.hasNext()) {
                                int maxHeight = ((androidx.compose.ui.layout.k) tallest).H0();
                                do {
                                    Object next;
                                    Object candidate = next = iterator.next();
                                    int height = ((androidx.compose.ui.layout.k) next).H0();
                                    if (maxHeight < height) {
                                        tallest = candidate;
                                        maxHeight = height;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        androidx.compose.ui.layout.k tallestPlaceable = (androidx.compose.ui.layout.k) tallest;
                        int tallestHeight = tallestPlaceable != null ? tallestPlaceable.H0() : 0;
                        return androidx.compose.ui.layout.h.x1(scope, Constraints.getMaxWidth(constraints),
                                Constraints.getMaxHeight(constraints), null,
                                placementScope -> placeChildren(placeables, constraints, position, anchorOffset, radius,
                                        tallestHeight, capturedScroller, placementScope),
                                4, null);
                    }

                    @Override
                    public int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
                        return MeasurePolicy.super.minIntrinsicHeight(scope, measurables, width);
                    }

                    @Override
                    public int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
                        return MeasurePolicy.super.minIntrinsicWidth(scope, measurables, height);
                    }
                };
                actualScroller = capturedScroller;
                // Storing the policy keeps the same instance across passes until one of the keys
                // above changes.
                restartComposer.updateRememberedValue(newPolicy);
                rememberedPolicy = newPolicy;
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            int keyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(restartComposer, 0));
            CompositionContext compositionContext = restartComposer.getCompositionContext();
            Modifier materialized = ComposedModifierKt.e(restartComposer, layoutModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.b();
            if (restartComposer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            // The same node sequence as in tooltipContent; tooltipArrowLayout below becomes this
            // node's child because it runs before endNode.
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = StateUtils.identity(restartComposer);
            StateUtils.updateIfChanged(updater, measurePolicy, nodeCompanion.d());
            StateUtils.updateIfChanged(updater, compositionContext, nodeCompanion.f());
            StateUtils.updateIfChanged(updater, keyHash, nodeCompanion.c());
            StateUtils.observe(updater, nodeCompanion.a());
            StateUtils.updateIfChanged(updater, materialized, nodeCompanion.e());
            // The card's arrow offset is the anchor's x minus horizontalPadding, matching the
            // padding added in the modifier chain; an anchor x of 100 with the default padding of
            // 12 gives 88.
            float contentArrowOffset = Dp2.fromFloat(PackedOffsets.getX(anchorOffset) - horizontalPadding);
            cornerRadius = radius;
            // arrowWidth and arrowHeight are passed as 0, but defaults 28 (4 | 8 | 0x10) omits
            // modifier, width and height, so the arrow is 20 by 10. dirty >> 3 & 0x3f000e moves
            // position, cornerRadius and content into the callee's first, sixth and seventh slots;
            // the arrowOffset slot stays zero, so the callee compares contentArrowOffset itself.
            tooltipArrowLayout(position, contentArrowOffset, null, 0.0F, 0.0F, cornerRadius, content, restartComposer,
                    dirty >> 3 & 0x3f000e, 28);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            actualScroller = scroller;
        }
        // The restart lambda captures the resolved scroller, modifier and sizes along with the
        // original changed and defaults.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            ToolbarScroller finalScroller = actualScroller;
            Modifier finalModifier = actualModifier;
            float finalMaxWidth = maxWidth;
            float finalPadding = horizontalPadding;
            float finalRadius = cornerRadius;
            scope.updateScope((restart, ignored) -> restartTooltipContentLayout(finalScroller, position, anchorOffset,
                    finalModifier, finalMaxWidth, finalPadding, finalRadius, content, changed, defaults, restart,
                    ignored));
        }
    }

    /**
     * Adds arrowHeight as top padding: in the default mask 13, bits 0, 2 and 3 are set, so only
     * the second argument is taken as given and the other sides use their defaults.
     */
    public static final Modifier tooltipContentModifierTop(float arrowHeight, Modifier modifier) {
        modifier.getClass();
        return PaddingModifier2.edgePadding(modifier, 0.0F, arrowHeight, 0.0F, 0.0F, 13, null);
    }

    /**
     * In mask 7, bits 0 to 2 are set, so only the fourth argument, the bottom padding, is taken as
     * arrowHeight.
     */
    public static final Modifier tooltipContentModifierBottom(float arrowHeight, Modifier modifier) {
        modifier.getClass();
        return PaddingModifier2.edgePadding(modifier, 0.0F, 0.0F, 0.0F, arrowHeight, 7, null);
    }

    /**
     * Both arguments are null-checked through getClass(), and the result is built from
     * Modifier.Companion and scroller.
     */
    public static final Modifier tooltipModifier(Modifier modifier, ToolbarScroller scroller) {
        modifier.getClass();
        scroller.getClass();
        return ScrollerModifiers.toolbarScroll(Modifier.Companion, scroller);
    }
}
