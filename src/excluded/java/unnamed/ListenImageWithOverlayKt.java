/*
 * Draws an image with an optional bottom gradient and a close button laid over it, written
 * directly against the composer API. The content function compares each argument with the previous
 * composition and packs the results into a dirty bitmask. It then either emits the nodes or skips
 * the whole group. Emission opens an outer box, renders ListenImage and the gradient, and then
 * opens a nested box for the button. Both nodes must be closed in reverse order. The restart scope
 * re-enters through ListenImageWithOverlay with bit 0 forced, so the body runs again.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.TuplesKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ListenImageWithOverlayKt {
    /**
     * Restart entry point. It ORs bit 0 into changed so the recomposed call cannot skip, and it
     * reuses the original defaults mask.
     */
    public static Unit ListenImageWithOverlay(String imageUrl, String authors, Modifier modifier, Dp2 size,
            boolean showGradient, Function2 onCloseButtonPressed, int changed, int defaults, ComposerApi composer,
            int restartChanged) {
        ListenImageWithOverlayContent(imageUrl, authors, modifier, size, showGradient, onCloseButtonPressed, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void ListenImageWithOverlayContent(String imageUrl, String authors, Modifier modifier,
            Dp2 size, boolean showGradient, Function2 onCloseButtonPressed, ComposerApi composer, int changed,
            int defaults) {
        // dirty holds a 3-bit slot per parameter, starting at bit 1: imageUrl 1-3, authors 4-6,
        // modifier 7-9, size 10-12, showGradient 13-15 and onCloseButtonPressed 16-18. A slot the
        // caller already filled is kept. Otherwise the value is compared, and the low bit of the
        // slot means unchanged while the middle bit means changed.
        int dirty = changed;
        ComposerApi group = composer.startRestartGroup(-502881405);
        if ((changed & 6) == 0) {
            dirty = (group.changed(imageUrl) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.changed(authors) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted parameter gets both low bits of its slot without any comparison, because
            // the value actually used comes from the default applied below.
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= group.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int sizeDefault = defaults & 8;
        Dp2 actualSize;
        if (sizeDefault != 0) {
            dirty |= 0xc00;
            actualSize = size;
        } else if ((changed & 0xc00) == 0) {
            actualSize = size;
            dirty |= group.changed(size) ? 2048 : 1024;
        } else {
            actualSize = size;
        }
        int gradientDefault = defaults & 0x10;
        if (gradientDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= group.changedBoolean(showGradient) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= group.changedInstance(onCloseButtonPressed) ? 131072 : 65536;
        }
        // The body runs when bit 0 is set or when any slot lacks its low bit. For example, if all
        // six comparisons report unchanged, dirty is 2+16+128+1024+8192+65536 = 74898, the masked
        // value equals 74898, and the body can be skipped.
        if (group.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Defaults are substituted only when the body runs: Modifier.Companion for the
            // modifier, null for size and false for showGradient.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (sizeDefault != 0) {
                actualSize = null;
            }
            if (gradientDefault != 0) {
                showGradient = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-502881405, dirty, -1,
                        "com.peltador.android.listen.implementation.composable.ListenImageWithOverlay (ListenImageWithOverlay.kt:37)");
            }
            Modifier clipped = FlowLayout2.clip(actualModifier, CornerShapes.rounded(Dp2.fromFloat(4.0F)));
            AlignmentValues.Companion alignments = AlignmentValues.Companion;

            // Outer box holding the image and the overlays.
            BoxMeasurePolicy measurePolicy = BoxKt2.getMeasurePolicy(alignments.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(CompositionHashes.currentCompositeKeyHash(group, 0));
            LocalValuesMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e(group, clipped);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.b();
            if (group.getApplier() == null) {
                CompositionHashes.invalidApplier();
            }
            group.startReusableNode();
            // The first composition creates the node from the factory. Later compositions reuse
            // the existing node and only reapply the properties set below.
            if (group.getInserting()) {
                group.createNode(factory);
            } else {
                group.useNode();
            }
            ComposerApi updater = NodeUpdater.updaterOf(group);
            NodeUpdater.set(updater, measurePolicy, node.d());
            NodeUpdater.set(updater, localMap, node.f());
            NodeUpdater.set(updater, compositeKeyHash, node.c());
            NodeUpdater.apply(updater, node.a());
            NodeUpdater.set(updater, materialized, node.e());
            BoxScopeApi boxScope = BoxScopeInstance.INSTANCE;
            // Masking with 0x1c7e keeps the imageUrl, authors and size slots (bits 1-6 and 10-12),
            // which line up with ListenImage's first, second and fourth parameters. The third slot
            // stays clear because the modifier is passed as null and marked defaulted by the final
            // 4.
            ListenImageKt.ListenImage(imageUrl, authors, null, actualSize, group, dirty & 0x1c7e, 4);
            if (showGradient) {
                // Each branch opens a replace group with its own key, including the empty one, so
                // toggling showGradient swaps whole groups.
                group.startReplaceGroup(-20899569);
                Modifier gradientModifier = boxScope.matchParentSize(Modifier.Companion);
                BrushFactory.Companion brushes = BrushFactory.Companion;
                Pair[] colorStops = new Pair[2];
                // The gradient is transparent down to 75% of the box height and then darkens to
                // black at 0.5 alpha at the bottom. Mask 14 in copy$default leaves red, green and
                // blue defaulted, so only alpha changes.
                Float start = 0.75F;
                ColorValues.Companion colors = ColorValues.Companion;
                colorStops[0] = TuplesKt.to(start, ColorValues.box(colors.getTransparent()));
                colorStops[1] = TuplesKt.to(1.0F,
                        ColorValues.box(ColorValues.copy$default(colors.getBlack(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null)));
                BoxKt2.BoxImpl(BackgroundKt.background$default(gradientModifier,
                        BrushFactory.Companion.verticalGradient$default(brushes, colorStops, 0.0F, 0.0F, 0, 14, null),
                        null, 0.0F, 6, null), group, 0);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-20459431);
                group.endReplaceGroup();
            }

            // Inner box holding the close button.
            Modifier buttonModifier = PaddingModifier2.padding(
                    MainFlowshareParameters2.zIndex(boxScope.align(Modifier.Companion, alignments.getButtonAlignment()), 1.0F),
                    SpacingTokens.INSTANCE.getPadding());
            BoxMeasurePolicy buttonMeasurePolicy = BoxKt2.getMeasurePolicy(alignments.getTopStart(), false);
            int buttonKeyHash = Long.hashCode(CompositionHashes.currentCompositeKeyHash(group, 0));
            LocalValuesMap buttonLocalMap = group.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ComposedModifierKt.e(group, buttonModifier);
            Function0 buttonFactory = node.b();
            if (group.getApplier() == null) {
                CompositionHashes.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(buttonFactory);
            } else {
                group.useNode();
            }
            ComposerApi buttonUpdater = NodeUpdater.updaterOf(group);
            NodeUpdater.set(buttonUpdater, buttonMeasurePolicy, node.d());
            NodeUpdater.set(buttonUpdater, buttonLocalMap, node.f());
            NodeUpdater.set(buttonUpdater, buttonKeyHash, node.c());
            NodeUpdater.apply(buttonUpdater, node.a());
            NodeUpdater.set(buttonUpdater, buttonMaterialized, node.e());
            // Supplies the swatch 01 color through the local from FrameClockKey.getLocal() while
            // renderOverlayContent runs. The lambda is remembered under a fixed key.
            StateFactory.provide(
                    FrameClockKey.getLocal().provides(ColorValues.box(TplColors.INSTANCE.getSwatch01().getColor())),
                    ComposableLambdaKt.rememberComposableLambda(-721446449, true,
                            (Function2) (innerComposer, innerChanged) -> renderOverlayContent(onCloseButtonPressed,
                                    (ComposerApi) innerComposer, (int) innerChanged),
                            group, 54),
                    group, ProviderFlags.BASE | 0x30);
            // Closes the button box first and then the outer box, matching the two
            // startReusableNode calls.
            group.endNode();
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        // When a restart scope exists, it re-runs this function with the resolved arguments and
        // the original changed and defaults masks.
        ScopeUpdater scope = group.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            Dp2 finalSize = actualSize;
            boolean finalShowGradient = showGradient;
            scope.updateScope((restartComposer, restartChanged) -> ListenImageWithOverlay(imageUrl, authors,
                    finalModifier, finalSize, finalShowGradient, onCloseButtonPressed, changed, defaults,
                    (ComposerApi) restartComposer, (int) restartChanged));
        }
    }

    public static final Unit renderOverlayContent(Function2 onCloseButtonPressed, ComposerApi composer, int changed) {
        // The content is skipped only when the low two bits of changed are exactly 2. Otherwise it
        // calls the close-button content with this composer and 0 as its changed flags.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-721446449, changed, -1,
                        "com.peltador.android.listen.implementation.composable.ListenImageWithOverlay.<anonymous>.<anonymous>.<anonymous> (ListenImageWithOverlay.kt:69)");
            }
            onCloseButtonPressed.invoke(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
