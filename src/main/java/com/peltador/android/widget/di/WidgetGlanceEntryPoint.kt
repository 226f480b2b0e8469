/*
 * Lets widget code that Hilt does not construct pull singleton dependencies out of the
 * SingletonComponent. These include the widget stores, the intent factory, the view model and the
 * feature flag check, plus the qualified application scope and IO dispatcher.
 */
package com.peltador.android.widget.di

import com.peltador.android.widget.actions.WidgetIntentFactory
import com.peltador.android.widget.data.cache.WidgetGameShortcutsStore
import com.peltador.android.widget.data.cache.WidgetHeadlinesStore
import com.peltador.android.widget.data.cache.WidgetPodcastShortcutsStore
import com.peltador.android.widget.domain.WidgetConfigStore
import com.peltador.android.widget.domain.WidgetFeatureAvailability
import com.peltador.android.widget.ui.WidgetViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Entry point for the Glance API to get dependencies.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WidgetGlanceEntryPoint {
    fun widgetConfigStore(): WidgetConfigStore
    fun widgetHeadlinesStore(): WidgetHeadlinesStore
    fun widgetPodcastShortcutsStore(): WidgetPodcastShortcutsStore
    fun widgetGameShortcutsStore(): WidgetGameShortcutsStore
    fun widgetIntentFactory(): WidgetIntentFactory
    fun widgetViewModel(): WidgetViewModel
    fun widgetFeatureAvailability(): WidgetFeatureAvailability
    /**
     * The qualifier must match the one on the scope's provider, or Dagger looks for a different
     * binding.
     */
    @ApplicationScope
    fun applicationScope(): CoroutineScope
    @get:IoDispatcher
    val ioDispatcher: CoroutineDispatcher

}
