package com.peltador.android.media.vrvideo;

import java.io.Serializable;

/**
 * The state a VR video screen hands on to the next one (it travels as an intent extra): whether
 * playback is paused, whether a transition between videos is under way, and the playlist position
 * playing now (null when no playlist item is).
 */
public class VRState implements Serializable {
    private boolean paused;
    private boolean transitioning;
    private Integer currentPlaylistPosition;

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isTransitioning() {
        return transitioning;
    }

    public Integer getCurrentPlaylistPosition() {
        return currentPlaylistPosition;
    }
}
