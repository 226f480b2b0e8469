/*
 * Each create call replaces the shared ComponentConverter.current with the result of running the
 * builder lambda on it, so several initializers can add their registrations to one converter in
 * turn.
 */
package com.peltador.android.programmedfeed.ui.renderer

import android.content.Context
import unnamed.ComponentInitializer
import unnamed.ConverterInitialized

abstract class BaseComponentInitializer(
    private val onCreateConverter: ComponentConverter.() -> ComponentConverter,
    private val dependencies: List<ComponentInitializer> = emptyList()
) : ComponentInitializer {
    override fun create(context: Context): ConverterInitialized {
        ComponentConverter.current = onCreateConverter(ComponentConverter.current)
        return ConverterInitialized
    }

    override fun dependencies(): List<ComponentInitializer> {
        return dependencies
    }
}
