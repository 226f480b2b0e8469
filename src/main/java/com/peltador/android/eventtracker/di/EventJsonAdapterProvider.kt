/*
 * Obtains an EventJsonAdapter from the application's Koin container on every call; Koin fails the
 * lookup if no definition matches the class and the stored qualifier.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.data.encoder.EventJsonAdapter
import kotlin.jvm.functions.Function0
import org.koin.core.KoinApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
internal class EventJsonAdapterProvider(private val module: KoinApplication, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<EventJsonAdapter> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): EventJsonAdapter = module.koin.get(EventJsonAdapter::class, qualifier, parameters)
}
