/*
 * Acts as a no-argument function that hands back the EventTrackerApi registered in the
 * application's Koin container, matched by class and the optional qualifier, with optional
 * parameters.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.api.EventTrackerApi
import kotlin.jvm.functions.Function0
import org.koin.core.KoinApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
internal class EventTrackerApiProvider(private val module: KoinApplication, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<EventTrackerApi> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): EventTrackerApi = module.koin.get(EventTrackerApi::class, qualifier, parameters)
}
