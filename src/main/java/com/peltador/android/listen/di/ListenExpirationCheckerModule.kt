/*
 * Builds ExpirationChecker instances for shows, episodes and the last episode, each with its own
 * SharedPreferences key and the current time from the injected Clock's nowMillis.
 */
package com.peltador.android.listen.di

import android.content.SharedPreferences
import kotlin.time.Duration.Companion.hours
import unnamed.Clock
import unnamed.ExpirationChecker

object ListenExpirationCheckerModule {
    /**
     * Only this checker passes an explicit window, TWO_HOURS_MILLIS; the other two providers leave
     * that fourth constructor argument out.
     */
    fun provideShowsExpirationChecker(
        preferences: SharedPreferences,
        clock: Clock
    ): ExpirationChecker = ExpirationChecker(
        preferences,
        clock::nowMillis,
        "LAST_SHOWS_FETCH_TIMESTAMP",
        TWO_HOURS_MILLIS
    )

    fun provideEpisodesExpirationChecker(
        preferences: SharedPreferences,
        clock: Clock
    ): ExpirationChecker {
        return ExpirationChecker(
            preferences,
            clock::nowMillis,
            "LAST_EPISODES_FETCH_TIMESTAMP")
    }

    fun provideLastEpisodeExpirationChecker(
        preferences: SharedPreferences,
        clock: Clock
    ): ExpirationChecker =
        ExpirationChecker(preferences, clock::nowMillis, "LAST_EPISODE_FETCH_TIMESTAMP")

    @JvmField
    val TWO_HOURS_MILLIS: Long = 2.hours.inWholeMilliseconds
}
