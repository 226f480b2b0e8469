/*
 * The three playback states (play, pause and complete), each usable as an ad event.
 */
package com.peltador.android.ads.core.data.models

import com.peltador.android.ads.core.data.models.AdViewEvent as AdEvent

sealed class PlayerState2 : AdEvent {
    object Playing : PlayerState2()

    object Pause : PlayerState2()

    object Complete : PlayerState2()
}
