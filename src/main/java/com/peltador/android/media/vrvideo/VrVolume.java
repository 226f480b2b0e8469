/*
 * Pairs each mute state with a fixed volume level, 100 unmuted and 0 muted.
 */
package com.peltador.android.media.vrvideo;

public enum VrVolume {
    UNMUTED(100),
    MUTED(0);

    private final int interalVolumeValue;
    VrVolume(int interval) {
        interalVolumeValue = interval;
    }

    /**
     * Returns the level passed to the constructor.
     */
    public int volumeValue() {
        return interalVolumeValue;
    }
}
