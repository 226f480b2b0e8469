/*
 * Draws the discovery sections screen with Jetpack Compose. It builds a Box holding a refreshable
 * list of section pages, with a header and search stub drawn after it, so they sit on top.
 * DiscoverySectionsScreen passes the fetch state to RefreshableContent along with two remembered
 * lambdas: errorContent shows a snackbar with a formatted time, and sectionsContent registers a
 * StandardPage renderer in the core local before it composes the header. The LazyListScroller from
 * rememberDiscoverySectionsState is shared by every part: its offset pads the list, its list state
 * drives the pages, and its fraction state moves the header. The Restart and invoke statics
 * re-enter these functions or bridge to them from lambdas.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import dagger.internal.Factory;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.coroutinesutils.FetchState;
import com.peltador.android.unfear.core.IUnfearCore;
import com.peltador.android.unfear.core.UnfearCompositionLocals;
import com.peltador.android.utils.TimeStampUtil;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import java.time.Instant;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public abstract class DiscoverySectionsScreenKt {
    /**
     * Restart entry for the header: recomposing its scope calls the header again with the original
     * flags and bit 0 set, which forces the body to run.
     */
    public static Unit discoverySectionsScreenHeaderRestart(Function0 onSearchItemClicked, ToolbarScroller toolbarScroller, int i,
            Composer composer, int i1) {
        DiscoverySectionsScreenHeader(onSearchItemClicked, toolbarScroller, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bridges like this one let the remembered lambdas call the static content functions with
     * their arguments already cast.
     */
    public static Unit invokeSectionsContent(LazyListScroller discoverySectionsState, Pair discoverySectionsList, Composer composer, int i) {
        return sectionsContent(discoverySectionsState, discoverySectionsList, composer, i);
    }

    /**
     * Restart entry for the screen: it reruns DiscoverySectionsScreen with the same five arguments
     * and the original flags with bit 0 set.
     */
    public static Unit discoverySectionsScreenRestart(TimeStampUtil timeStampUtil, FetchState sectionsState, Function0 onRefresh,
            Function0 onSearchItemClicked, LazyListScroller discoverySectionsState, int i, Composer composer, int i1) {
        DiscoverySectionsScreen(timeStampUtil, sectionsState, onRefresh, onSearchItemClicked, discoverySectionsState, composer,
                RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static Unit invokeErrorContent(TimeStampUtil timeStampUtil, FetchState.FetchingError state, Composer composer, int i) {
        return errorContent(timeStampUtil, state, composer, i);
    }

    public static Unit invokeSectionPage(LazyListScroller discoverySectionsState, StandardPage page, androidx.compose.ui.b modifier,
            Composer composer, int i) {
        return sectionPageContent(discoverySectionsState, page, modifier, composer, i);
    }

    /**
     * Each parameter takes a three-bit slot in the flags int, starting at bit 1: bits 1–3
     * timeStampUtil, 4–6 sectionsState, 7–9 onRefresh, 10–12 onSearchItemClicked and 13–15
     * discoverySectionsState. Bit 0 forces the body to run.
     */
    public static final void DiscoverySectionsScreen(TimeStampUtil timeStampUtil, FetchState sectionsState, Function0 onRefresh,
            Function0 onSearchItemClicked, LazyListScroller discoverySectionsState, Composer composer, int i) {
        int changed = i;
        // endRestartGroup below closes this group on both the run path and the skip path, so every
        // start has exactly one end.
        Composer restartComposer = composer.startRestartGroup(119167254);
        // Records which parameters changed so that recomposition can be skipped.
        if ((i & 6) == 0) {
            // When a slot's two low bits are zero the caller's state is unknown, so the value is
            // compared here: 4 marks it different and 2 marks it the same. A slot the caller
            // already filled keeps its bits.
            changed = (restartComposer.changed(timeStampUtil) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            changed |= restartComposer.changed(sectionsState) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= restartComposer.changed(onRefresh) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= restartComposer.changed(onSearchItemClicked) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            // For this slot, the caller's bit 15 (0x8000) picks the test: when it is clear
            // changedInstance is used, and when it is set changed is used.
            changed |= ((0x8000 & i) == 0 ? restartComposer.changedInstance(discoverySectionsState)
                    : restartComposer.changed(discoverySectionsState)) ? 16384 : 8192;
        }
        // The mask 0x2493 keeps bit 0 and the low state bit of each of the five slots. The result
        // equals 0x2492 only when every slot reads as same (2) or static (3, which also sets that
        // bit) and bit 0 is clear, and only then may the body be skipped. A single different slot
        // (4) clears its bit and forces a run.
        if (restartComposer.shouldExecute((changed & 0x2493) != 9362, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(119167254, changed, -1,
                        "com.peltador.android.features.discovery.discoverytab.composable.DiscoverySectionsScreen (DiscoverySectionsScreen.kt:66)");
            }
            // From here to endNode the code emits one layout node. It checks the applier, creates
            // the node while inserting or reuses it otherwise, and writes the measure policy,
            // composition locals, key hash and materialized modifier in that order before
            // composing the children.
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
            IntrinsicMeasurePolicy measurePolicy = BoxKt2.getMeasurePolicy(LayoutAlignment.Companion.getBoxAlignment(), false);
            int hashCode = Long.hashCode(Composables.currentCompositeKeyHash(restartComposer, 0));
            CompositionLocalValues locals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b materialized = ComposedModifierKt.e(restartComposer, modifierCompanion);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.b();
            if (restartComposer.getApplier() == null) {
                Composables.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = NodeUpdater.of(restartComposer);
            NodeUpdater.update(updater, measurePolicy, companion.d());
            NodeUpdater.update(updater, locals, companion.f());
            NodeUpdater.update(updater, hashCode, companion.c());
            NodeUpdater.apply(updater, companion.a());
            NodeUpdater.update(updater, materialized, companion.e());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Mask 13 (0b1101) marks arguments 0, 2 and 3 as defaults, so only the top padding is
            // taken, and it equals the scroller's offset.
            ContentPadding contentPadding = PaddingModifier2.paddingValues(0.0F, discoverySectionsState.getOffset(), 0.0F, 0.0F, 13, null);
            // Both lambdas are remembered under fixed keys, so the same instances survive
            // recomposition; this is why the flags below can report them as static.
            ComposableLambdaResult errorLambda = ComposableLambdaKt.rememberComposableLambda(-1610530459, true,
                    (Function3Base) (state, errorComposer, flags) -> invokeErrorContent(timeStampUtil,
                    (FetchState.FetchingError) state, (Composer) errorComposer, (Integer) flags), restartComposer, 54);
            ComposableLambdaResult contentLambda = ComposableLambdaKt.rememberComposableLambda(-811797656, true,
                    (Function3Base) (sections, contentComposer, flags) -> invokeSectionsContent(discoverySectionsState,
                    (Pair) sections, (Composer) contentComposer, (Integer) flags), restartComposer, 54);
            // Shifting by three moves sectionsState's slot (bits 4–6) to bits 1–3 and onRefresh's
            // slot (bits 7–9) to bits 4–6, which are the first two slots of RefreshableContent.
            // For example, a different sectionsState (0x20) becomes 0x4.
            int shifted = changed >> 3;
            // 0x6000 marks argument 4, the error lambda, as static, and in the second flags word
            // 1572864 (0x180000) does the same for argument 16, the content lambda. The mask 65004
            // sets a bit for each placeholder argument (2, 3, 5–8 and 10–15), so those take their
            // defaults while arguments 0, 1, 4, 9 and 16 are used as given.
            RefreshableContentKt.RefreshableContent(sectionsState, onRefresh, null, null, errorLambda, null, false, 0.0F, null,
                    contentPadding, 0L, 0L, false, false, null, null, contentLambda, restartComposer,
                    shifted & 0xe | 0x6000 | shifted & 0x70, 1572864, 65004);
            // changed >> 9 & 0xe moves onSearchItemClicked's slot (bits 10–12) into the header's
            // first slot. The second slot comes from ToolbarScroller.STABILITY shifted left by
            // three.
            DiscoverySectionsScreenHeader(onSearchItemClicked, discoverySectionsState.getFractionState(), restartComposer,
                    changed >> 9 & 0xe | ToolbarScroller.STABILITY << 3);
            // Closes the Box node opened by startReusableNode, after both children have been
            // composed.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A null scope leaves nothing to register; otherwise the scope gets a lambda that reruns
        // the screen with the captured arguments.
        RestartScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((restartedComposer, flags) -> discoverySectionsScreenRestart(timeStampUtil, sectionsState,
                    onRefresh, onSearchItemClicked, discoverySectionsState, i, restartedComposer, flags));
        }
    }

    /**
     * The error data must be a Pair carrying an Instant, or the casts throw. The snackbar is shown
     * only when this slot is composed with a different error state.
     */
    public static final Unit errorContent(TimeStampUtil timeStampUtil, FetchState.FetchingError state, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1610530459, i, -1,
                    "com.peltador.android.features.discovery.discoverytab.composable.DiscoverySectionsScreen.<anonymous>.<anonymous> (DiscoverySectionsScreen.kt:73)");
        }
        // changed stores the state in this slot and compares it with the stored value, so the
        // first composition also counts as a change and shows the snackbar once.
        if (composer.changed(state)) {
            // Mask 6 leaves the two arguments after the text, 0 and false, at their defaults.
            SnackbarUtil.showText$default((SnackbarUtil) composer.consume(SnackbarLocals.getLocalSnackbarUtil()),
                    timeStampUtil.formatInstant((Instant) ((Pair) state.getData()).d()), 0, false, 6, null);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composed as RefreshableContent's content slot with the loaded Pair. It puts a core that can
     * draw StandardPage into the core local and composes the header inside that scope.
     */
    public static final Unit sectionsContent(LazyListScroller discoverySectionsState, Pair discoverySectionsList, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-811797656, i, -1,
                    "com.peltador.android.features.discovery.discoverytab.composable.DiscoverySectionsScreen.<anonymous>.<anonymous> (DiscoverySectionsScreen.kt:76)");
        }
        // The local itself is kept as the key under which the extended core is provided below; the
        // following consume reads the current core from that same local.
        Factory localUnfearCore = UnfearCompositionLocals.getLocalUnfearCore();
        IUnfearCore unfearCore = (IUnfearCore) composer.consume(UnfearCompositionLocals.getLocalUnfearCore());
        // This lambda is registered below for the StandardPage class. It captures the shared
        // scroller, so the pages get its list state and offset.
        ComposableLambdaResult pageContent = ComposableLambdaKt.rememberComposableLambda(-331412881, true,
                (Function4Base) (page, modifier, pageComposer, flags) -> invokeSectionPage(discoverySectionsState, (StandardPage) page,
                (androidx.compose.ui.b) modifier, (Composer) pageComposer, (Integer) flags), composer, 54);
        // Provides a core that renders standard pages with the content above.
        LocalProviders.provide(localUnfearCore.provides(unfearCore.register(ClassReflection.kotlinClass(StandardPage.class), pageContent)),
                ComposableLambdaKt.rememberComposableLambda(1146923048, true,
                (Function2) (headerComposer, flags) -> sectionsHeaderContent(discoverySectionsList, discoverySectionsState,
                (Composer) headerComposer, (Integer) flags), composer, 54), composer, ProvidedLocal.STABILITY | 0x30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one StandardPage with the scroller's list state and a top padding that clears the
     * header. Slot 0 (bits 1–3) holds the page and slot 1 (bits 4–6) holds the modifier.
     */
    public static final Unit sectionPageContent(LazyListScroller discoverySectionsState, StandardPage page, androidx.compose.ui.b modifier,
            Composer composer, int i) {
        int changed;
        if ((i & 6) == 0) {
            // Bit 3 of the incoming flags picks the test for the page: when it is clear
            // changedInstance is used, and when it is set changed is used. A result of 4 means
            // different and 2 means the same.
            changed = i | (((i & 8) == 0 ? composer.changedInstance(page) : composer.changed(page)) ? 4 : 2);
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changedInstance(modifier) ? 32 : 16;
        }
        // The mask 0x93 keeps bit 0 and bits 1, 4 and 7. The body is skipped only when these equal
        // 0x92 (146), that is, when all three low state bits are set and bit 0 is clear.
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-331412881, changed, -1,
                        "com.peltador.android.features.discovery.discoverytab.composable.DiscoverySectionsScreen.<anonymous>.<anonymous>.<anonymous> (DiscoverySectionsScreen.kt:79)");
            }
            // The top padding is the scroller offset plus 40dp, so an offset of 56dp gives 96dp.
            // Mask 13 again keeps only the top value.
            ContentPadding contentPadding = PaddingModifier2.paddingValues(0.0F,
                    Dp2.fromFloat(discoverySectionsState.getOffset() + Dp2.fromFloat(40.0F)), 0.0F, 0.0F, 13, null);
            // The page and modifier slots pass through unchanged as SectionPage's first two slots,
            // and 240 (0xF0) marks arguments 4–7 (the false and the three nulls) as defaults.
            SectionPages.SectionPage(page, modifier, discoverySectionsState.getListState(), contentPadding, false, null, null, null,
                    composer, StandardPage.VERSION | changed & 0xe | changed & 0x70, 240);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composed inside the provided core, this draws the header from the Pair, offset by the
     * scroller's fraction state. Flags equal to 2 with bit 0 clear mean nothing changed, so the
     * group is skipped.
     */
    public static final Unit sectionsHeaderContent(Pair discoverySectionsList, LazyListScroller discoverySectionsState, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1146923048, i, -1,
                        "com.peltador.android.features.discovery.discoverytab.composable.DiscoverySectionsScreen.<anonymous>.<anonymous>.<anonymous> (DiscoverySectionsScreen.kt:87)");
            }
            // Mask 4 leaves the third argument, null, at its default.
            DiscoveryHeaderKt.DiscoveryHeaderContent((DiscoveryHeader) discoverySectionsList.c(),
                    ToolbarModifiers.toolbarOffset(androidx.compose.ui.b.c_3, discoverySectionsState.getFractionState(), null, 2, null),
                    null, composer, StandardPage.VERSION, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a Column that draws the themed header lambda and a padded search bar stub; clicking
     * the stub calls onSearchItemClicked. Slot 0 of the flags holds onSearchItemClicked and slot 1
     * holds the toolbar state.
     */
    public static final void DiscoverySectionsScreenHeader(Function0 onSearchItemClicked, ToolbarScroller discoverySectionsToolbarState,
            Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(-1081463634);
        int changed;
        if ((i & 6) == 0) {
            changed = (restartComposer.changed(onSearchItemClicked) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            // For the toolbar state, the caller's bit 6 (0x40) selects changed over
            // changedInstance.
            changed |= ((i & 0x40) == 0 ? restartComposer.changedInstance(discoverySectionsToolbarState)
                    : restartComposer.changed(discoverySectionsToolbarState)) ? 32 : 16;
        }
        // The mask 0x13 keeps bit 0 and the low state bits of both slots. A value of 18 (0x12)
        // means both slots are the same and the call is not forced, so the body is skipped.
        if (restartComposer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1081463634, changed, -1,
                        "com.peltador.android.features.discovery.discoverytab.composable.DiscoverySectionsScreenHeader (DiscoverySectionsScreen.kt:104)");
            }
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
            // The Column's own modifier moves with the toolbar state before it is materialized for
            // the node.
            androidx.compose.ui.b toolbarModifier = ToolbarScrollerKt.scrollWithToolbar(modifierCompanion, discoverySectionsToolbarState);
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(),
                    LayoutAlignment.Companion.getColumnAlignment(), restartComposer, 0);
            int hashCode = Long.hashCode(Composables.currentCompositeKeyHash(restartComposer, 0));
            CompositionLocalValues locals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b materialized = ComposedModifierKt.e(restartComposer, toolbarModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.b();
            if (restartComposer.getApplier() == null) {
                Composables.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = NodeUpdater.of(restartComposer);
            NodeUpdater.update(updater, measurePolicy, companion.d());
            NodeUpdater.update(updater, locals, companion.f());
            NodeUpdater.update(updater, hashCode, companion.c());
            NodeUpdater.apply(updater, companion.a());
            NodeUpdater.update(updater, materialized, companion.e());
            ColumnScopeObject columnScope = ColumnScopeObject.INSTANCE;
            // Mask 3 defaults the first two arguments (null and false), and 384 (0x180) marks the
            // header lambda in slot 2 as static.
            ThemeLocals.render(null, false, DiscoveryComposableSingletons.INSTANCE.getHeaderLambda(), restartComposer, 384, 3);
            androidx.compose.ui.b searchModifier = ModifierLayers.applyLayer(PaddingModifier2.padding(
                    ToolbarScrollerKt.scrollWithToolbar(modifierCompanion, discoverySectionsToolbarState), Dp2.fromFloat(8.0F),
                    Dp2.fromFloat(8.0F)), -1.0F);
            // changed << 9 & 0x1c00 moves onSearchItemClicked's slot from bits 1–3 to bits 10–12,
            // which is the stub's fourth slot and matches its place as the fourth argument.
            SearchBarComposables.SearchBarStubContent(StringResources2.stringResource(SearchStrings.search_hint_label, restartComposer, 0),
                    StringResources2.stringResource(SearchStrings.search_accessibility, restartComposer, 0), searchModifier,
                    onSearchItemClicked, restartComposer, changed << 9 & 0x1c00, 0);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        RestartScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((restartedComposer, flags) -> discoverySectionsScreenHeaderRestart(onSearchItemClicked,
                    discoverySectionsToolbarState, i, restartedComposer, flags));
        }
    }

    /**
     * Creates the shared LazyListScroller once per call site and returns the same instance on
     * later recompositions. Bit 1 of i2 builds a default toolbarScroller and bit 2 builds a
     * default lazyListState.
     */
    public static final LazyListScroller rememberDiscoverySectionsState(float f, ToolbarScroller toolbarScroller, LazyListState lazyListState, Composer composer, int i, int i2) {
        if ((i2 & 2) != 0) {
            // The default toolbar scroller gets f plus 4dp as its first argument, so an f of 56
            // gives 60. Mask 2 defaults its second argument.
            toolbarScroller = ToolbarScrollerKt.rememberToolbarScroller(Dp2.fromFloat(Dp2.fromFloat(4.0f) + f), 0.0f, composer, 0, 2);
        }
        if ((i2 & 4) != 0) {
            lazyListState = androidx.compose.foundation.lazy.a.c(0, 0, composer, 0, 3);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-936320155, i, -1, "com.peltador.android.features.discovery.discoverytab.composable.rememberDiscoverySectionsState (DiscoverySectionsScreen.kt:40)");
        }
        // No key guards this slot, so later changes to f, toolbarScroller or lazyListState do not
        // replace the stored scroller; only the values from the first composition are used.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new LazyListScroller(f, toolbarScroller, lazyListState, null);
            composer.updateRememberedValue(remembered);
        }
        LazyListScroller lazyListScroller = (LazyListScroller) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return lazyListScroller;
    }
}
