/*
 * Stateless singleton callback that casts its argument to VrDetailView and calls refresh on it.
 * Any other argument type throws ClassCastException.
 */
package com.peltador.android.media.vrvideo.ui.presenter;

import com.peltador.android.media.vrvideo.ui.views.VrDetailView;

import unnamed.TextViewConsumer;

public final class PlayerViewHideAction implements TextViewConsumer {

    public static final PlayerViewHideAction INSTANCE = new PlayerViewHideAction(  );

    private PlayerViewHideAction() {
    }

    @Override
    public final void call(Object obj) {
        ((VrDetailView) obj).refresh();
    }

}
