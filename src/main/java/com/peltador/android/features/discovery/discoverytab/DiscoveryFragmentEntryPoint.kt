package com.peltador.android.features.discovery.discoverytab

import com.peltador.android.utils.TimeStampUtil
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import unnamed.DiscoveryLinkOpener

/** What the browse tab's fragment takes from its activity's graph (the activity component's own methods). */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface DiscoveryFragmentEntryPoint {
    fun discoveryEventTracker(): DiscoveryEventTracker

    fun timeStampUtil(): TimeStampUtil

    fun discoveryLinkOpener(): DiscoveryLinkOpener
}
