/*
 * Wraps onAction so that each string it receives is null-checked with getClass() and then sent to
 * onAction as a new FullScreenSaleTakeoverUIState.Loaded. ShowListItemContent passes it as
 * ShowListItem's fourth argument.
 */
package com.peltador.android.shows.implementation.allshows;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowCallbackActionAdapter implements Function1 {
    public final Function1 onAction;

    public ShowCallbackActionAdapter(Function1 function) {
        onAction = function;
    }

    public final void dispatchCallback(String it) {
        it.getClass();
        onAction.invoke(new FullScreenSaleTakeoverUIState.Loaded(it));
    }

    @Override
    public Object invoke(Object p1) {
        dispatchCallback((String) p1);
        return Unit.INSTANCE;
    }
}
