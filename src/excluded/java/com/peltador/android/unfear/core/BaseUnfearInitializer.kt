package com.peltador.android.unfear.core

import android.content.Context
import unnamed.ena

abstract class BaseUnfearInitializer(
    private val onCreateConverter: (FullScreenSaleTakeoverUIState) -> FullScreenSaleTakeoverUIState,
    private val dependencies: List<ena<*>> = emptyList()
) : ena<Unit> {
    // Replaces the shared state with the converted form of its current value
    override fun create(context: Context): Unit {
        val defaultValue = FullScreenSaleTakeoverUIState.defaultValue
        // Subclasses supply only the converter; its input here is always defaultValue.
        FullScreenSaleTakeoverUIState.initialize(onCreateConverter(defaultValue))
    }

    /**
     * Returns the list given at construction, empty unless a subclass passes one.
     */
    override fun dependencies(): List<ena<*>> = dependencies
}
