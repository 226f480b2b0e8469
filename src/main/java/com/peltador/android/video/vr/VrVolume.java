/*
 * Two volume settings for VR playback, each carrying its integer level: 100 when unmuted, 0 when
 * muted.
 */
package com.peltador.android.video.vr;

public enum VrVolume {

    UNMUTED(100),
    MUTED(0);

    private final int interalVolumeValue;

    VrVolume(int interalVolumeValue) {
        this.interalVolumeValue = interalVolumeValue;
    }

    public int getVolumeValue() {
        return interalVolumeValue;
    }

}
