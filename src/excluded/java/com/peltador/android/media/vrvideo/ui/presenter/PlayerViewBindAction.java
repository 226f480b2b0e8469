/*
 * Stateless singleton callback that casts its argument to VrDetailView and calls hideLoading on
 * it. Any other argument type throws ClassCastException.
 */
package com.peltador.android.media.vrvideo.ui.presenter;

import com.peltador.android.media.vrvideo.ui.views.VrDetailView;

import unnamed.TextViewConsumer;

public final class PlayerViewBindAction implements TextViewConsumer {

    public static final PlayerViewBindAction INSTANCE = new PlayerViewBindAction(  );

    private PlayerViewBindAction() {
    }

    @Override
    public final void call(Object obj) {
        ((VrDetailView) obj).hideLoading();
    }

}
