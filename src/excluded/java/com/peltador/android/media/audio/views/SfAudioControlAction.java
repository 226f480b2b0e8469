package com.peltador.android.media.audio.views;

import unnamed.CallableAction;

/**
 * Invoking this tells the held control that onServiceConnected happened.
 */
public final class SfAudioControlAction implements CallableAction {
    public final SfAudioControl control;

    public SfAudioControlAction(SfAudioControl control) {
        this.control = control;
    }

    @Override
    public final void call() {
        this.control.onServiceConnected();
    }
}
