package com.peltador.android.watch

import androidx.media3.exoplayer.ExoPlayer

/** Whether the player is silent: the watch tab mutes by setting the volume to 0. */
val ExoPlayer.isMuted: Boolean
    get() = volume == 0f
