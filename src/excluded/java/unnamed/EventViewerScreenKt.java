/*
 * Renders an event list screen in Compose. EventViewerScreen draws a themed surface whose content,
 * EventViewerContent, is a box holding either a waiting message or a lazy column of items, with
 * one or two buttons drawn over it. EventItems feeds the list to the lazy column, using
 * NullItemKeyLookup for keys and ItemContentRenderer for each row. Each composable works out which
 * arguments changed, skips its body when none did, and registers a restart lambda that reruns it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class EventViewerScreenKt {
    /**
     * 72dp, used only as the lazy column's top content padding.
     */
    public static final float largeSize = Dp2.fromFloat(72.0f);
    /**
     * 44dp, passed to SizeKt.r with both buttons' modifiers.
     */
    public static final float minTouchSize = Dp2.fromFloat(44.0f);

    /**
     * changed packs three bits per argument plus a force bit in bit 0. Bit value 8 of defaults is
     * set when modifier was omitted.
     */
    public static final void EventViewerScreen(List items, Function0 onPrimaryClick, Function0 onSecondaryClick, androidx.compose.ui.b modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Throws NullPointerException for a null list or callback before the restart group is
        // opened.
        items.getClass();
        onPrimaryClick.getClass();
        onSecondaryClick.getClass();
        Composer $composer = composer.startRestartGroup(-1028280766);

        // 4 means changed and 2 means same. changedInstance compares by reference, so a new list
        // with equal contents still counts as changed.
        if ((changed & 6) == 0) {
            dirty = ($composer.changedInstance(items) ? 4 : 2) | changed;
        }
        // Same test for onPrimaryClick in the next slot: 32 means changed, 16 means same.
        if ((changed & 48) == 0) {
            dirty |= $composer.changedInstance(onPrimaryClick) ? 32 : 16;
        }
        // 256 means changed, 128 means same.
        if ((changed & 384) == 0) {
            dirty |= $composer.changedInstance(onSecondaryClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        androidx.compose.ui.b modifier2;
        if (modifierDefault != 0) {
            // An omitted modifier fills its slot with 3072, which includes the 1024 "same" bit, so
            // a default modifier never forces the body to run.
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 3072) == 0) {
            modifier2 = modifier;
            dirty |= $composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // The test skips only when every "same" bit (2, 16, 128, 1024) is set and bit 0 is clear.
        // If all four arguments are unchanged, the masked value is 1170 and the body skips. A new
        // list gives 4 instead of 2, the masked value becomes 1168, and the body runs.
        if ($composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default is chosen only when the body runs; the restart lambda captures this
                // resolved value.
                modifier2 = androidx.compose.ui.b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1028280766, dirty, -1, "com.peltador.android.eventtracker.devsettings.logviewer.ui.EventViewerScreen (EventViewerScreen.kt:42)");
            }
            // The content lambda is remembered under -76085114. The callbacks are passed as
            // onSecondaryClick then onPrimaryClick, so the centred first button calls
            // onSecondaryClick and the centre-end button calls onPrimaryClick.
            SurfaceComposable.surface(SizeKt.f(modifier2, 0.0f, 1, null), null, Theme.instance.getColors($composer, Theme.index).getBackground(), 0L, null, 0.0f,
                    ComposableLambdaKt.rememberComposableLambda(-76085114, true,
                            (Function2) (contentComposer, contentChanged) -> EventViewerContent(items, onSecondaryClick, onPrimaryClick, (Composer) contentComposer, ((Number) contentChanged).intValue()),
                            $composer, 54), $composer, 1572864, 58);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // When this returns null, no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final androidx.compose.ui.b finalModifier = modifier2;
            // Reruns with the original changed and defaults, not dirty. Because bit value 8 of
            // defaults is still set, the rerun again substitutes the default modifier.
            scopeUpdateScopeEndRestartGroup.updateScope((restartComposer, restartChanged) -> EventViewerScreenUpdate(items, onPrimaryClick, onSecondaryClick, finalModifier, changed, defaults, (Composer) restartComposer, ((Number) restartChanged).intValue()));
        }
    }

    public static Unit EventViewerScreenUpdate(List list, Function0 function0, Function0 function02, androidx.compose.ui.b modifier, int changed, int defaults, Composer composer, int restartChanged) {
        // OR-ing 1 into changed sets the force bit, so the rerun executes the body even when every
        // argument reads as unchanged.
        EventViewerScreen(list, function0, function02, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.a;
    }

    public static Unit EventViewerContent(List list, Function0 onFirstButtonClick, Function0 onSecondButtonClick, Composer composer, int changed) {
        // Skips when bit 1 is set and bit 0 is clear, meaning no change was reported and no run
        // was forced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-76085114, changed, -1, "com.peltador.android.eventtracker.devsettings.logviewer.ui.EventViewerScreen.<anonymous> (EventViewerScreen.kt:44)");
            }
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
            androidx.compose.ui.b boxModifier = WindowInsetsPadding_androidKt.p(SizeKt.f(modifierCompanion, 0.0f, 1, null));
            Alignment.Companion alignment = Alignment.Companion;
            // Children sit at the box centre unless they align themselves, as both buttons do.
            IntrinsicMeasurePolicy measurePolicy = BoxKt2.getMeasurePolicy(alignment.getCenter(), false);
            // The 64-bit composite key is folded to an int with Long.hashCode before it is written
            // into the node.
            int compositeKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(composer, 0));
            CompositionLocals localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(composer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.k0;
            Function0 nodeFactory = node.b();
            if (composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            // This must be balanced by the endNode near the end of the method; everything in
            // between is a child of the box.
            composer.startReusableNode();
            // On first composition a node is created from the companion factory. On recomposition
            // the existing node is reused and only the values written below change.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer boxComposer = ComposerKt.constructorImpl(composer);
            ComposerKt.setImpl(boxComposer, measurePolicy, node.d());
            ComposerKt.setImpl(boxComposer, localMap, node.f());
            ComposerKt.setImpl(boxComposer, compositeKeyHash, node.c());
            ComposerKt.initImpl(boxComposer, node.a());
            ComposerKt.setImpl(boxComposer, materializedModifier, node.e());
            BoxScope2 boxScope = BoxScopeInstance.a;
            // Each branch has its own group key, so switching between an empty and a non-empty
            // list replaces the content instead of reusing its slots.
            if (list.isEmpty()) {
                composer.startReplaceableGroup(257768847);
                // The message box has 24dp padding and places its child at the top start.
                androidx.compose.ui.b bVarPadding = PaddingModifier2.padding(SizeKt.f(modifierCompanion, 0.0f, 1, null), Dp2.fromFloat(24.0f));
                IntrinsicMeasurePolicy emptyMeasurePolicy = BoxKt2.getMeasurePolicy(alignment.getTopStart(), false);
                int emptyKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(composer, 0));
                CompositionLocals emptyLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.b emptyModifier = ComposedModifierKt.e(composer, bVarPadding);
                Function0 emptyNodeFactory = node.b();
                if (composer.getApplier() == null) {
                    CompositionKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(emptyNodeFactory);
                } else {
                    composer.useNode();
                }
                Composer emptyComposer = ComposerKt.constructorImpl(composer);
                ComposerKt.setImpl(emptyComposer, emptyMeasurePolicy, node.d());
                ComposerKt.setImpl(emptyComposer, emptyLocalMap, node.f());
                ComposerKt.setImpl(emptyComposer, emptyKeyHash, node.c());
                ComposerKt.initImpl(emptyComposer, node.a());
                ComposerKt.setImpl(emptyComposer, emptyModifier, node.e());
                // In 131070, bits 1 to 16 are set and bit 0 is clear, so only the first argument,
                // the message, is given explicitly.
                ButtonComposable.text("No events yet. Waiting on events\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                composer.endNode();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(258041492);
                androidx.compose.ui.b bVarF2 = SizeKt.f(modifierCompanion, 0.0f, 1, null);
                // 13 is binary 1101, which marks the first, third and fourth arguments as
                // defaulted. Only the second one, largeSize, applies.
                PaddingValues2 paddingValues = PaddingModifier2.paddingValues(0.0f, largeSize, 0.0f, 0.0f, 13, null);
                boolean zChanged = composer.changedInstance(list);
                Object objRememberedValue = composer.rememberedValue();
                // The row lambda is rebuilt only for a different list instance or an empty slot on
                // first composition.
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = (Function1) lazyListScope -> EventItems(list, (LazyListScope) lazyListScope);
                    composer.updateRememberedValue(objRememberedValue);
                }
                LazyListComposable.lazyColumn(bVarF2, null, paddingValues, false, null, null, null, false, null, (Function1) objRememberedValue, composer, 390, 506);
                composer.endReplaceableGroup();
            }
            Theme theme = Theme.instance;
            int themeIndex = Theme.index;
            long surface = theme.getColors(composer, themeIndex).getSurface();
            long onSurface = theme.getColors(composer, themeIndex).getOnSurface();
            // The first button appears in both branches. It is centred in the box with 16dp
            // padding, sized with minTouchSize, and uses the primary colours.
            androidx.compose.ui.b firstButtonModifier = PaddingModifier2.padding(boxScope.align(modifierCompanion, alignment.getCenter()), Dp2.fromFloat(16.0f));
            float buttonSize = minTouchSize;
            androidx.compose.ui.b sizedFirstButtonModifier = SizeKt.r(firstButtonModifier, buttonSize);
            ButtonDefaults buttonDefaults = ButtonDefaults.instance;
            TextButtonComposable.textButton(onFirstButtonClick, sizedFirstButtonModifier, null, null, surface, onSurface, null, buttonDefaults.getPrimaryColors(), composer, 12582912, 76);
            // The second button appears only when there are items. It sits at the centre-end with
            // the same padding and size and uses the secondary colours.
            if (!list.isEmpty()) {
                composer.startReplaceableGroup(258933300);
                long surface2 = theme.getColors(composer, themeIndex).getSurface();
                long onSurface2 = theme.getColors(composer, themeIndex).getOnSurface();
                TextButtonComposable.textButton(onSecondButtonClick, SizeKt.r(PaddingModifier2.padding(boxScope.align(modifierCompanion, alignment.getCenterEnd()), Dp2.fromFloat(16.0f)), buttonSize), null, null, surface2, onSurface2, null, buttonDefaults.getSecondaryColors(), composer, 12582912, 76);
                composer.endReplaceableGroup();
            } else {
                // This empty group keeps the group structure matched with the branch above when
                // the list is empty.
                composer.startReplaceableGroup(259348886);
                composer.endReplaceableGroup();
            }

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
     * Registers list.size() rows. NullItemKeyLookup gives a null key for every row, so rows are
     * identified by position. ItemContentRenderer gets the list twice, once as the rows to draw
     * and once as the list that decides where dividers go.
     */
    public static final Unit EventItems(List list, LazyListScope lazyListScope) {
        lazyListScope.getClass();
        lazyListScope.items(list.size(), null, new NullItemKeyLookup(list), ComposableLambdaKt.composableLambdaInstance(2039820996, true, new ItemContentRenderer(list, list)));
        return Unit.a;
    }
}
