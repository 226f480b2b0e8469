/*
 * Calls the registry's install with the application context when androidx startup runs this
 * initializer, and it depends on no other initializer.
 */
package com.peltador.android.widget.internal

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

/**
 * Registers [WidgetGlanceUiModeCallbackRegistry] for the process at startup.
 */
@Suppress("unused")
internal class WidgetGlanceUiModeStartupInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        WidgetGlanceUiModeCallbackRegistry.install(context.applicationContext as Application)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
