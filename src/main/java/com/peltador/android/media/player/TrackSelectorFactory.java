/*
 * Creates a new DefaultTrackSelector for the given context on each call. It chooses tracks through
 * an adaptive selection factory, so playback can move between stream variants.
 */
package com.peltador.android.media.player;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;

public class TrackSelectorFactory {

    public TrackSelector createTrackSelector(Context context) {
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        return new DefaultTrackSelector(context, trackSelectionFactory);
    }
}
