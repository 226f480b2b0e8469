/*
 * Holds a one-hour expiration and a factory that builds an ExpirationChecker over the given
 * SharedPreferences, reading time from clock.nowMillis and storing it under a fixed timestamp key.
 */
package com.peltador.android.media.audio.recommended

import android.content.SharedPreferences
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.Clock
import unnamed.ExpirationChecker

interface RecommendedAudioModule {
    companion object {
        val expiration = 1.toDuration(DurationUnit.HOURS)

        fun provideRecommendedAudioExpirationChecker(
            preferences: SharedPreferences,
            clock: Clock
        ): ExpirationChecker = ExpirationChecker(
            preferences,
            clock::nowMillis,
            "LAST_RECOMMENDED_AUDIO_FETCH_TIMESTAMP",
            expiration
        )
    }
}
