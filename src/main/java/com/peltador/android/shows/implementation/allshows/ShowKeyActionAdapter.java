/*
 * Wraps onAction so that each string it receives is null-checked with getClass() and then sent as
 * a new FullScreenSaleTakeoverUIState.OnEpisodeVerticalList. ShowListItemContent passes it as
 * ShowListItem's third argument.
 */
package com.peltador.android.shows.implementation.allshows;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowKeyActionAdapter implements Function1 {
    public final Function1 onAction;

    public ShowKeyActionAdapter(Function1 function) {
        onAction = function;
    }

    public final void dispatchKey(String it) {
        it.getClass();
        onAction.invoke(new FullScreenSaleTakeoverUIState.OnEpisodeVerticalList(it));
    }

    @Override
    public Object invoke(Object p1) {
        dispatchKey((String) p1);
        return Unit.INSTANCE;
    }
}
