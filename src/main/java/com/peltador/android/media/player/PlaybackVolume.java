package com.peltador.android.media.player;

/**
 * Whether a player's sound is on or off. A media item starts with OFF, which marks a muted
 * autoplay (NYTMediaItem.isMutedAutoPlay); Playback, PlayerControl and PlaybackControls report it
 * through getVolume().
 */
public enum PlaybackVolume {
    ON,
    OFF
}
