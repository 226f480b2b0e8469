/*
 * Retrieves an EventTrackerConfig from the application's Koin container whenever invoked; the
 * nullable qualifier picks among definitions and the nullable parameters factory is passed through
 * unchanged.
 */
package com.peltador.android.eventtracker.di

import kotlin.jvm.functions.Function0
import org.koin.core.KoinApplication
import unnamed.EventTrackerConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
internal class EventTrackerConfigProvider(private val module: KoinApplication, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<EventTrackerConfig> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): EventTrackerConfig = module.koin.get(EventTrackerConfig::class, qualifier, parameters)
}
