/*
 * Rx Action0 that calls onServiceConnected on the held SfAudioControl each time it is invoked.
 */
package com.peltador.android.media.audio.views;

import rx.functions.Action0;

public final class SfAudioControlAction implements Action0 {
    public final SfAudioControl control;

    public SfAudioControlAction(SfAudioControl control) {
        this.control = control;
    }

    @Override
    public final void call() {
        this.control.onServiceConnected();
    }
}
