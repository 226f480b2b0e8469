package com.peltador.android.media.player;

public enum  PlaybackCustomAction {
    VOLUME_ON,
    VOLUME_OFF,
    DISMISS_AUDIO,
    PAUSE_AUDIO,
    PLAY_AUDIO;

    /**
     * Unknown names yield null instead of throwing; a null name also yields null, since valueOf
     * throws a RuntimeException for it.
     */
    static PlaybackCustomAction fromName(String name){
        try {
            return PlaybackCustomAction.valueOf(name);
        } catch (RuntimeException ignored) {
            return null;
        }
    }
}
