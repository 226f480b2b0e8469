/*
 * Lookup table indexed by PlaybackCustomAction ordinal. It assigns case numbers 1 to 5 to
 * VOLUME_ON through PLAY_AUDIO in declaration order and leaves the eight playback-speed entries at
 * the array default 0.
 */
package com.peltador.android.media.player;

public final class PlaybackActionSwitchMap {
    /**
     * The array is sized from values().length, so every constant has a slot; a constant added
     * later reads 0 until it gets an entry here.
     */
    public static final int[] $SwitchMap$com$nytimes$android$media$player$PlaybackCustomAction = new int[PlaybackCustomAction.values().length];

    static {
        $SwitchMap$com$nytimes$android$media$player$PlaybackCustomAction[PlaybackCustomAction.VOLUME_ON.ordinal()] = 1;
        $SwitchMap$com$nytimes$android$media$player$PlaybackCustomAction[PlaybackCustomAction.VOLUME_OFF.ordinal()] = 2;
        $SwitchMap$com$nytimes$android$media$player$PlaybackCustomAction[PlaybackCustomAction.DISMISS_AUDIO.ordinal()] = 3;
        $SwitchMap$com$nytimes$android$media$player$PlaybackCustomAction[PlaybackCustomAction.PAUSE_AUDIO.ordinal()] = 4;
        $SwitchMap$com$nytimes$android$media$player$PlaybackCustomAction[PlaybackCustomAction.PLAY_AUDIO.ordinal()] = 5;
    }
}
