/*
 * Video events from app messages: a full init, parsed from JSON, with premium flag, duration and
 * skip timer, and a bare duration.
 */
package com.peltador.android.ads.core.data.models

import com.squareup.moshi.JsonClass
import com.peltador.android.ads.core.data.models.AdViewEvent as AdEvent

sealed class VideoEvent : AdEvent {
    @JsonClass(generateAdapter = true)
    data class VideoInitialized(
        val isPremium: Boolean,
        val duration: Int,
        val skipTimer: Int,
    ) : VideoEvent()

    data class VideoDuration(
        val duration: Int,
    ) : VideoEvent()
}
