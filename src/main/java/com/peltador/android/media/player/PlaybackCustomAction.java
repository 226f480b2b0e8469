/*
 * Named custom playback commands: volume on and off, audio dismiss, pause and play, and eight
 * fixed speed steps.
 */
package com.peltador.android.media.player;

public enum  PlaybackCustomAction {
    VOLUME_ON,
    VOLUME_OFF,
    DISMISS_AUDIO,
    PAUSE_AUDIO,
    PLAY_AUDIO,
    SET_PLAYBACK_SPEED_POINT_8,
    SET_PLAYBACK_SPEED_1,
    SET_PLAYBACK_SPEED_1_POINT_2,
    SET_PLAYBACK_SPEED_1_POINT_5,
    SET_PLAYBACK_SPEED_1_POINT_8,
    SET_PLAYBACK_SPEED_2,
    SET_PLAYBACK_SPEED_2_POINT_5,
    SET_PLAYBACK_SPEED_3;

    /**
     * Returns null instead of throwing when no constant matches exactly, as with "volume_on", or
     * when the name is null.
     */
    static PlaybackCustomAction fromName(String name){
        try {
            return PlaybackCustomAction.valueOf(name);
        } catch (RuntimeException ignored) {
            return null;
        }
    }
}
