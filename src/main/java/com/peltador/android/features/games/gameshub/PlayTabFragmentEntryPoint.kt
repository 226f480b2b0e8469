package com.peltador.android.features.games.gameshub

import com.peltador.android.analytics.eventtracker.EventTrackerClient
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import unnamed.UserState

/** What the Play tab's fragment and its games hub take from its activity's graph (the activity component's own methods). */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface PlayTabFragmentEntryPoint {
    fun eventTrackerClient(): EventTrackerClient

    fun playTabPreferencesStore(): PlayTabPreferencesStore

    /** The user's standing, which the games hub's cards read. */
    fun userState(): UserState
}
