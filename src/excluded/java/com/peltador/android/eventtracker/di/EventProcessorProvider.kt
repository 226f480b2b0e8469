/*
 * Returns an EventProcessor each time it is invoked, looked up through a chain of calls on the
 * held module with the stored qualifier and parameters factory.
 */
package com.peltador.android.eventtracker.di

import kotlin.jvm.functions.Function0
import org.koin.core.b
import unnamed.EventProcessor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
internal class EventProcessorProvider(private val module: b, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<EventProcessor> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): EventProcessor = module.l().f().l().g(EventProcessor::class, qualifier, parameters)
}
