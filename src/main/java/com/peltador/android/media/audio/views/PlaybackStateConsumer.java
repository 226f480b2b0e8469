/*
 * Rx consumer that casts each emitted value to PlaybackStateCompat and passes it, together with
 * the held fragment, to the static AudioDrawerDialogFragment.onPlaybackStateChanged.
 */
package com.peltador.android.media.audio.views;

import android.support.v4.media.session.PlaybackStateCompat;

import io.reactivex.functions.Consumer;

public final class PlaybackStateConsumer implements Consumer {
    public final AudioDrawerDialogFragment fragment;

    public PlaybackStateConsumer(AudioDrawerDialogFragment audioDrawerDialogFragment) {
        this.fragment = audioDrawerDialogFragment;
    }

    @Override
    public final void accept(Object obj) {
        AudioDrawerDialogFragment.onPlaybackStateChanged(this.fragment, (PlaybackStateCompat) obj);
    }
}
