package com.peltador.android.features.you.youtab.webview

import com.peltador.android.utils.DeepLinkUtils
import com.peltador.android.utils.FeatureFlagUtil
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** What the You tab's widgets fragment takes from its activity's graph (the activity component's own methods). */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface WidgetFragmentEntryPoint {
    fun featureFlagUtil(): FeatureFlagUtil

    fun deepLinkTracker(): DeepLinkUtils
}
