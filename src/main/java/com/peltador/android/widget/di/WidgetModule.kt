/*
 * Wires the widget's singleton graph by binding each domain interface to one concrete class: the
 * three caches, the config store and the data provider. It also provides two private
 * SharedPreferences files under separate qualifiers. Callers asking for an interface receive the
 * bound class, while callers asking for SharedPreferences must name a qualifier to pick the file.
 */
package com.peltador.android.widget.di

import android.content.Context
import android.content.SharedPreferences
import com.peltador.android.widget.data.DefaultWidgetDataProvider
import com.peltador.android.widget.data.WidgetPreferencesStore
import com.peltador.android.widget.data.cache.WidgetGameShortcutsStore
import com.peltador.android.widget.data.cache.WidgetHeadlinesStore
import com.peltador.android.widget.data.cache.WidgetPodcastShortcutsStore
import com.peltador.android.widget.domain.WidgetConfigStore
import com.peltador.android.widget.domain.WidgetDataProvider
import com.peltador.android.widget.domain.cache.WidgetGameShortcutsCache
import com.peltador.android.widget.domain.cache.WidgetHeadlinesCache
import com.peltador.android.widget.domain.cache.WidgetPodcastShortcutsCache
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class WidgetModule {

    @Binds
    abstract fun bindWidgetPodcastShortcutsCache(impl: WidgetPodcastShortcutsStore): WidgetPodcastShortcutsCache

    @Binds
    abstract fun bindWidgetGameShortcutsCache(impl: WidgetGameShortcutsStore): WidgetGameShortcutsCache

    @Binds
    abstract fun bindWidgetHeadlinesCache(impl: WidgetHeadlinesStore): WidgetHeadlinesCache

    /**
     * Per-widget shortcut settings requested through WidgetConfigStore are served by the
     * preferences-backed store.
     */
    @Binds
    abstract fun bindWidgetConfigStore(impl: WidgetPreferencesStore): WidgetConfigStore

    @Binds
    abstract fun bindWidgetDataProvider(impl: DefaultWidgetDataProvider): WidgetDataProvider

    companion object {
        /**
         * These names select on-disk preference files, so renaming one leaves previously saved
         * data unread.
         */
        private const val WIDGET_CACHE_PREFS_NAME = "widget_cache"
        private const val WIDGET_SHORTCUT_PREFS_NAME = "widget_shortcut_prefs"

        /**
         * Both provided values share the SharedPreferences type, so the qualifiers are what keep
         * the two bindings from clashing.
         */
        @Provides
        @WidgetCachePrefs
        fun provideWidgetCachePrefs(context: Context): SharedPreferences =
            context.getSharedPreferences(WIDGET_CACHE_PREFS_NAME, Context.MODE_PRIVATE)

        @Provides
        @WidgetShortcutPrefs
        fun provideWidgetShortcutPrefs(context: Context): SharedPreferences =
            context.getSharedPreferences(WIDGET_SHORTCUT_PREFS_NAME, Context.MODE_PRIVATE)
    }
}
