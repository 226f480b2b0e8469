/*
 * Renders one row of the all-shows lazy list. It fetches the show at the given index, wraps
 * onAction in two remembered adapters, and draws the row with ShowListItemKt.ShowListItem followed
 * by a divider on every row except the last. AllShowsScreenKt creates a new instance on each
 * item-builder pass, capturing the list whose size it reported, along with onAction and
 * showsState.
 */
package com.peltador.android.shows.implementation.allshows;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AllShowsItemUi;
import unnamed.ColorTokens;
import unnamed.ComposableRenderer;
import unnamed.ComposerHandle;
import androidx.compose.runtime.ComposerKt;
import unnamed.Dimens;
import unnamed.Dividers;
import unnamed.EmptyLists;
import unnamed.ListItemScope;
import unnamed.PaddingModifiers;
import unnamed.ShowListItemKt;
import unnamed.ShowsUiState;

public final class ShowListItemContent implements ComposableRenderer {
    public final List shows;
    public final Function1 onAction;
    public final ShowsUiState showsState;

    public ShowListItemContent(List list, Function1 function, ShowsUiState showsState) {
        shows = list;
        onAction = function;
        this.showsState = showsState;
    }

    /**
     * Uses the same dirty-bit scheme as AllShowsScreen: items sit in bits 1-2 and index in bits
     * 4-5, compared with changedInt. The skip test also checks bit 7, which only the incoming
     * changed value can supply.
     */
    public final void renderItem(ListItemScope items, int index, ComposerHandle y, int changed) {
        int y2;
        if ((changed & 6) == 0) {
            y2 = changed | (y.changed(items) ? 4 : 2);
        } else {
            y2 = changed;
        }
        if ((changed & 0x30) == 0) {
            y2 |= y.changedInt(index) ? 32 : 16;
        }
        if (y.shouldExecute((y2 & 0x93) != 146, y2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, y2, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // index stays below shows.size() because the lazy list was given that same list's size
            // as its count.
            AllShowsItemUi allShowsItemUi = (AllShowsItemUi) shows.get(index);
            y.startReplaceGroup(-749598529);
            // Each adapter is remembered in its own slot and keyed on onAction. A new callback
            // rebuilds both, and an unchanged one reuses the stored instances.
            boolean y3 = y.changed(onAction);
            Object modifier7 = y.rememberedValue();
            if (y3 || modifier7 == ComposerHandle.Companion.getEmpty()) {
                modifier7 = new ShowKeyActionAdapter(onAction);
                y.updateRememberedValue(modifier7);
            }
            Function1 action = (Function1) modifier7;
            boolean y4 = y.changed(onAction);
            Object obj = y.rememberedValue();
            if (y4 || obj == ComposerHandle.Companion.getEmpty()) {
                obj = new ShowCallbackActionAdapter(onAction);
                y.updateRememberedValue(obj);
            }
            ShowListItemKt.ShowListItem(allShowsItemUi, null, action, (Function1) obj, y, 0, 2);
            // Divider between items, none after the last one.
            if (index < EmptyLists.lastIndex(showsState.getShows())) {
                // This test reads the list again from showsState rather than the captured shows.
                // With nine shows, lastIndex is 8, so rows 0 to 7 get a divider.
                y.startReplaceGroup(-749308308);
                Dividers.divider(PaddingModifiers.paddingWithDefaults(Modifier.Companion, 0.0F, Dimens.INSTANCE.standardSpacing(), 0.0F, 0.0F, 13, null), 0.0F,
                        ColorTokens.Companion.current(y, 6).divider(), y, 0, 2);
                y.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the two branches structurally distinct, so
                // switching between a divider and none replaces the group.
                y.startReplaceGroup(-749065175);
                y.endReplaceGroup();
            }
            y.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        y.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Unboxes the index and changed values from the generic four-argument call.
        renderItem((ListItemScope) o, ((Number) o1).intValue(), (ComposerHandle) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
