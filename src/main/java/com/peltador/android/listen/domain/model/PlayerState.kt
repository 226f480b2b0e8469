/*
 * Four possible player states; Playback defaults to IDLE.
 */
package com.peltador.android.listen.domain.model

enum class PlayerState {
    IDLE, PLAYING, PAUSED, BUFFERING
}
