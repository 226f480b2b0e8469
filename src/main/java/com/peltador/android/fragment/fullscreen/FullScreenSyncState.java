/*
 * Serializable value pairing a duration with whether the change goes to fullscreen; both fields
 * are public and final.
 */
package com.peltador.android.fragment.fullscreen;

import java.io.Serializable;

public class FullScreenSyncState implements Serializable {
    public final long duration;
    public final boolean toFullscreen;

    public FullScreenSyncState(long duration, boolean toFullscreen) {
        this.duration = duration;
        this.toFullscreen = toFullscreen;
    }
}
