package com.peltador.android.media.player;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class TrackSelectorFactory {

    /**
     * Each call builds a new selector tied to the given context.
     */
    public com.google.android.exoplayer2.trackselection.l createTrackSelector(Context context) {
        com.google.android.exoplayer2.trackselection.d.b trackSelectionFactory = new com.google.android.exoplayer2.trackselection.d.b();
        return new DefaultTrackSelector(context, trackSelectionFactory);
    }
}
