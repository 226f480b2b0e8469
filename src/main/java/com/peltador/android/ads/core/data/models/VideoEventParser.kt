/*
 * Maps an app event's name and value to an ad event, or returns null for unknown names.
 * flexVideoEvent values are player states or, if the value is numeric, a duration. flexVideoInit
 * values are JSON for VideoInitialized.
 */
package com.peltador.android.ads.core.data.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.peltador.android.ads.core.data.models.AdViewEvent as AdEvent
import unnamed.Logger

object VideoEventParser {
    fun parseEvent(type: String, value: String): AdEvent? {
        return when (type) {
            "flexVideoEvent" -> {
                when (value) {
                    "play", "playing" -> PlayerState2.Playing
                    "pause" -> PlayerState2.Pause
                    "complete" -> PlayerState2.Complete
                    else -> {
                        // For example, "30" gives a duration of 30, while any other text that is
                        // not an integer gives null.
                        return value.toIntOrNull()?.let { VideoEvent.VideoDuration(it) }
                    }
                }
            }
            "flexVideoInit" -> {
                try {
                    val adapter = Moshi.Builder()
                        .build()
                        .adapter<VideoEvent.VideoInitialized>()
                    return adapter.fromJson(value)
                } catch (ex: Exception) {
                    Logger.e(ex)
                    // A parse failure is logged and replaced by a non-premium init with fixed
                    // numbers, so the caller still receives an init event.
                    VideoEvent.VideoInitialized(false, 6, 6)
                }
            }
            else -> null
        }
    }
}
