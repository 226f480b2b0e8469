package com.peltador.android.widget.di

import javax.inject.Qualifier

/** Marks the SharedPreferences file that holds the widget caches' timestamps ("widget_cache"). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class WidgetCachePrefs
