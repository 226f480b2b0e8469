/*
 * Renders the all-shows screen as a Compose column that holds the control built by
 * RetryButton.show and a RefreshableContent area whose content is a lazy list of show rows. Data
 * flows down from ShowsUiState: its fetch state drives RefreshableContent and its show list feeds
 * the lazy list. Events raised here flow back up as FullScreenSaleTakeoverUIState values passed to
 * onAction. AllShowsScreen hands content to ShowListContent through invokeShowListContent, and
 * ShowListContent builds the rows in lambda$5, keying each by id and drawing it with
 * ShowListItemContent.
 */
package com.peltador.android.shows.implementation.allshows;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.f;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.coroutinesutils.FetchState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AllShowsItemUi;
import unnamed.Alignments;
import unnamed.ChangedBits;
import unnamed.ColorTokens;
import unnamed.ColumnWeight;
import kotlin.jvm.functions.Function3;
import unnamed.ComposerHandle;
import androidx.compose.runtime.ComposerKt;
import unnamed.CompositionKeys;
import unnamed.CompositionLocalValues;
import unnamed.ContentPadding;
import unnamed.DefaultColumnScope;
import unnamed.Dimens;
import unnamed.EmptyLists;
import unnamed.LazyColumns;
import unnamed.LazyItemsBuilder;
import unnamed.MeasureNode;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.RefreshableContentKt;
import unnamed.RetryButton;
import unnamed.ShowsUiState;
import unnamed.UpdateScope;

public abstract class AllShowsScreenKt {

    // Sample entries; each show appears three times with a numbered id.
    public static final List<AllShowsItemUi> shows = EmptyLists.listOf(new AllShowsItemUi[]{
            new AllShowsItemUi(
                    "nyt://show/the-ezra-klein-show",
                    "The Ezra Klein Show",
                    "",
                    "Real conversations. Ideas that matter. So many book recommendations. Each Tuesday and Friday, Ezra Klein invites you into far-reaching conversations.",
                    true, null, 32, null
            ),
            new AllShowsItemUi("nyt://show/the-daily", "The Daily", "", "This is how the news should sound. Twenty minutes a day, six days a week.", false, null, 32, null),
            new AllShowsItemUi("nyt://show/hard-fork", "Hard Fork", "", "Each week, journalists Kevin Roose and Casey Newton make sense of the rapidly changing world of tech.", false, null, 32, null),
            new AllShowsItemUi("nyt://show/the-ezra-klein-show1", "The Ezra Klein Show", "", "Real conversations. Ideas that matter. So many book recommendations. Each Tuesday and Friday, Ezra Klein invites you into far-reaching conversations.", true, null, 32, null),
            new AllShowsItemUi("nyt://show/the-daily1", "The Daily", "", "This is how the news should sound. Twenty minutes a day, six days a week.", false, null, 32, null),
            new AllShowsItemUi("nyt://show/hard-fork1", "Hard Fork", "", "Each week, journalists Kevin Roose and Casey Newton make sense of the rapidly changing world of tech.", false, null, 32, null),
            new AllShowsItemUi("nyt://show/the-ezra-klein-show2", "The Ezra Klein Show", "", "Real conversations. Ideas that matter. So many book recommendations. Each Tuesday and Friday, Ezra Klein invites you into far-reaching conversations.", true, null, 32, null),
            new AllShowsItemUi("nyt://show/the-daily2", "The Daily", "", "This is how the news should sound. Twenty minutes a day, six days a week.", false, null, 32, null),
            new AllShowsItemUi("nyt://show/hard-fork2", "Hard Fork", "", "Each week, journalists Kevin Roose and Casey Newton make sense of the rapidly changing world of tech.", false, null, 32, null)
    });

    /**
     * Adapts the scope, composer and changed arguments of the content lambda built in
     * AllShowsScreen to ShowListContent; its key -848311490 is the same one ShowListContent traces
     * with.
     */
    public static Unit invokeShowListContent(ShowsUiState showsState, Function1 onAction, Object scope, ComposerHandle composer, int changed) {
        return AllShowsScreen$ShowListContent(showsState, onAction, scope, composer, changed);
    }

    // Restarts the composable with the arguments of the previous composition.
    public static Unit updateAllShowsScreen(ShowsUiState showsState, Function1 onAction, Modifier modifier, int changed, int defaults, ComposerHandle composer, int ignored) {
        // OR-ing bit 0 into the original changed value marks the restarted call as forced, and
        // that bit reaches shouldExecute as dirty & 1.
        AllShowsScreen(showsState, onAction, modifier, composer, ChangedBits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * changed packs three bits per parameter: showsState in bits 1-2, onAction in bits 4-5 and
     * modifier in bits 7-8, plus bit 0. A defaults value with bit 2 (value 4) set means the caller
     * omitted modifier. The body fills in unknown slots, then either emits the layout or skips it,
     * and finally registers a restart lambda.
     */
    public static final void AllShowsScreen(ShowsUiState showsState, Function1 onAction, Modifier modifier, ComposerHandle composer, int changed, int defaults) {
        int dirty = changed;
        // getClass() throws NullPointerException on a null state or callback before any restart
        // group is opened.
        showsState.getClass();
        onAction.getClass();
        ComposerHandle y2 = composer.startRestartGroup(888796324);
        // A zero slot means the caller did not know whether showsState changed, so it is compared
        // here: 4 marks changed and 2 marks same. For example, changed = 0 with an equal state
        // gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (y2.changed(showsState) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= y2.changedInstance(onAction) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        // An omitted modifier is recorded as 0x180, which sets bit 7, so it never forces
        // re-execution on its own. Modifier.Companion is substituted only inside the executing
        // branch.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= y2.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int unchanged = 0;
        // 0x93 selects bits 0, 1, 4 and 7, so the test fails only when every slot reads same and
        // the call is not forced: 2|16|128 = 146 masks to 146. A changed showsState gives 4|16|128
        // = 148, which masks to 144, so the body runs.
        if (y2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(888796324, dirty, -1,
                        "com.peltador.android.shows.implementation.allshows.AllShowsScreen (AllShowsScreen.kt:36)");
            }
            Modifier m12 = BackgroundKt.d(SizeKt.f(resolvedModifier, 0.0F, 1, null), ColorTokens.Companion.current(y2, 6).background(), null, 2,
                    null);
            MeasureNode v1d1 = f.a(androidx.compose.foundation.layout.c.a.j(), Alignments.Companion.start(), y2, 0);
            int hashCode = Long.hashCode(CompositionKeys.currentKeyHash(y2, 0));
            CompositionLocalValues h = y2.currentCompositionLocalMap();
            Modifier b = ComposedModifierKt.e(y2, m12);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 function10 = node.b();
            if (y2.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }

            // Start reuse
            y2.startReusableNode();
            // A node is created from the factory only while the composer is inserting. Otherwise
            // the current node is reused, and the NodeUpdater calls below apply to it.
            if (y2.getInserting()) {
                y2.createNode(function10);
            } else {
                y2.useNode();
            }
            ComposerHandle y6 = NodeUpdater.wrap(y2);
            NodeUpdater.set(y6, v1d1, node.d());
            NodeUpdater.set(y6, h, node.f());
            NodeUpdater.set(y6, hashCode, node.c());
            NodeUpdater.init(y6, node.a());
            NodeUpdater.set(y6, b, node.e());
            DefaultColumnScope column = DefaultColumnScope.INSTANCE;
            // Bits 4-5 equal to 32 mean onAction is a new instance. Apart from an empty slot, that
            // is the only case that rebuilds either remembered lambda below.
            int onActionBits = dirty & 0x70;
            int y8 = onActionBits == 32 ? 1 : 0;
            // rememberedValue reads slots in call order, so this lambda and the retry lambda must
            // keep their order; swapping them would hand each call the other's stored value.
            Object column6 = y2.rememberedValue();
            if (y8 != 0 || column6 == ComposerHandle.Companion.getEmpty()) {
                column6 = (Function0) () -> AllShowsScreen$dispatchHomeAction(onAction);
                y2.updateRememberedValue(column6);
            }
            RetryButton.show((Function0) column6, null, y2, 0, 2);
            FetchState fetchState = showsState.getFetchState();
            // Default mask 13 sets bits 0, 2 and 3, so only the second value, topSpacing, is
            // supplied and the other sides keep their defaults.
            ContentPadding topPadding = PaddingModifiers.paddingValuesWithDefaults(0.0F, Dimens.INSTANCE.topSpacing(), 0.0F, 0.0F, 13, null);
            Modifier weighted = ColumnWeight.weight(column, Modifier.Companion, 1.0F, false, 2, null);
            int y9 = onActionBits == 32 ? 1 : unchanged;
            Object modifier1 = y2.rememberedValue();
            if (y9 != 0 || modifier1 == ComposerHandle.Companion.getEmpty()) {
                modifier1 = (Function0) () -> AllShowsScreen$dispatchRetryAction(onAction);
                y2.updateRememberedValue(modifier1);
            }
            // The remembered CachedEvent lambda becomes RefreshableContent's second argument. The
            // content lambda forwards its scope to ShowListContent together with the outer
            // showsState and onAction.
            RefreshableContentKt.RefreshableContent(fetchState, (Function0) modifier1, weighted, null, null, null, false, 0.0F, null, topPadding, 0L, 0L, false, false, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-848311490, true,
                    (Function3) (scope, lambdaComposer, lambdaChanged) -> invokeShowListContent(showsState, onAction, scope, (ComposerHandle) lambdaComposer,
                    (Integer) lambdaChanged), y2, 54), y2, 0, 1572864, 65016);

            // End reuse
            y2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            y2.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the lambda registered on it re-invokes the screen
        // later.
        UpdateScope modifier7 = y2.endRestartGroup();
        if (modifier7 != null) {
            // The value is copied into a new local because resolvedModifier is reassigned, and
            // Java lambdas capture only effectively final locals. The restart passes the original
            // changed and defaults, not dirty.
            Modifier finalModifier = resolvedModifier;
            modifier7.updateScope((restartComposer, restartChanged) -> updateAllShowsScreen(showsState, onAction, finalModifier, changed, defaults,
                    (ComposerHandle) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Backs the lambda handed to RetryButton.show and sends the Hidden singleton to onAction.
     */
    public static final Unit AllShowsScreen$dispatchHomeAction(Function1 onAction) {
        FullScreenSaleTakeoverUIState.Hidden hidden = FullScreenSaleTakeoverUIState.Hidden.INSTANCE;
        onAction.invoke(hidden);
        return Unit.INSTANCE;
    }

    public static final Unit AllShowsScreen$dispatchRetryAction(Function1 onAction) {
        FullScreenSaleTakeoverUIState.CachedEvent cachedEvent = FullScreenSaleTakeoverUIState.CachedEvent.INSTANCE;
        onAction.invoke(cachedEvent);
        return Unit.INSTANCE;
    }

    /**
     * Builds the padding and item spacing from Dimens and passes a remembered item-builder lambda
     * to LazyColumns.lazyColumn. The scope argument is only null-checked.
     */
    public static final Unit AllShowsScreen$ShowListContent(ShowsUiState showsState, Function1 onAction, Object $this$RefreshableContent, ComposerHandle y, int changed) {
        $this$RefreshableContent.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-848311490, changed, -1,
                    "com.peltador.android.shows.implementation.allshows.AllShowsScreen.<anonymous>.<anonymous> (AllShowsScreen.kt:49)");
        }
        Dimens dimens = Dimens.INSTANCE;
        ContentPadding unf1 = PaddingModifiers.paddingValues(dimens.standardSpacing(), dimens.verticalSpacing());
        androidx.compose.foundation.layout.c.f f2 = androidx.compose.foundation.layout.c.a.q(dimens.itemSpacing());
        // The non-short-circuit | makes both changed() calls run on every pass, so each keeps its
        // own slot.
        boolean inputsChanged = y.changed(showsState) | y.changed(onAction);
        Object modifier7 = y.rememberedValue();
        if (inputsChanged || modifier7 == ComposerHandle.Companion.getEmpty()) {
            modifier7 = (Function1) listScope -> AllShowsScreen$ShowListContent$lambda$5(showsState, onAction, (LazyItemsBuilder) listScope);
            y.updateRememberedValue(modifier7);
        }
        LazyColumns.lazyColumn(null, null, unf1, false, f2, null, null, false, null, (Function1) modifier7, y, 0, 491);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads getShows() once and gives that same list to the count, the key lookup, the
     * content-type lookup and the row renderer, so all of them index one list.
     */
    public static final Unit AllShowsScreen$ShowListContent$lambda$5(ShowsUiState showsState, Function1 onAction, LazyItemsBuilder lazyListScope) {
        lazyListScope.getClass();
        List shows = showsState.getShows();
        // The row key is the item's id, and the index is ignored. Unique ids are needed because
        // Compose rejects duplicate keys within one lazy list.
        Function2 function1 = (index, item) -> AllShowsScreen$ShowListContent$lambda$5$lambda$4$showKey((int) index, (AllShowsItemUi) item);
        lazyListScope.items(shows.size(), new IndexedItemKeyLookup(function1, shows), new NullContentTypeLookup(shows),
                ComposableLambdaKt.composableLambdaInstance(2039820996, true, new ShowListItemContent(shows, onAction, showsState)));
        return Unit.INSTANCE;
    }

    public static final Object AllShowsScreen$ShowListContent$lambda$5$lambda$4$showKey(int index, AllShowsItemUi item) {
        item.getClass();
        return item.getId();
    }
}
