package com.peltador.android.widget.di

import javax.inject.Qualifier

/** Marks the SharedPreferences file of the widget shortcut settings ("widget_shortcut_prefs"). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class WidgetShortcutPrefs
